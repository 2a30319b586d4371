/*
 * Gives Gson the generic type ArrayList<String> for parsing string lists.
 */
package com.torteren.cleaner.viewmodel

import com.google.gson.reflect.TypeToken

class CleanPackageListType : TypeToken<ArrayList<String>>()
