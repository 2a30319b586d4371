/*
 * Captures ArrayList<String> as a Gson TypeToken for deserializing string lists.
 */
package com.torteren.cleaner.screen.security

import com.google.gson.reflect.TypeToken

class CleanPackageListType : TypeToken<ArrayList<String>>() {}
