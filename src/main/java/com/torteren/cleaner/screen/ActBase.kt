package com.torteren.cleaner.screen
