/*
 * Enumerates two activity kinds: game boosting and phone cleaning.
 */
package com.torteren.cleaner.model

enum class ActivityType {
    GAME_BOOST, CLEAN_PHONE
}
