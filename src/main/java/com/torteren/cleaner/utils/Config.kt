/*
 * Holds the app's fixed catalogue of features and the lists built from it. FUNCTION ties each
 * feature to a numeric id and to resource ids for its text, icon and colour, and getFunctionById
 * turns an id that arrived in an intent back into an entry. PERMISSION_DANGEROUS pairs manifest
 * permission strings with plain English labels. The LST_ lists group FUNCTION entries for the tool
 * and suggestion screens. They are mutable ArrayLists in a process-wide object, so any add or
 * remove is seen by every later reader until the process ends.
 */
package com.torteren.cleaner.utils

import com.torteren.cleaner.R

/**
 * A Kotlin object is created once, on first access, and every list below is built at that moment.
 */
object Config {

    /**
     * Every feature the app opens. The id travels in intents ("data open function", "alarm open
     * funtion", "widget_open_funtion", "data open result screen") and comes back through
     * getFunctionById; 0 is never used, so a missing extra maps to no function. The name is the
     * host of the "bmclean://" deep links. The other fields are resource ids: strings for title,
     * descrition, action, suggestDescription, suggestButtonText and descriptionResult (the result
     * screen's text), drawables for icon and suggestIcon, colours for color and
     * suggestButtonColor.
     */
    enum class FUNCTION(
        val id: Int,
        val title: Int,
        val descrition: Int,
        val icon: Int,
        val color: Int,
        val action: Int,
        val suggestIcon: Int,
        val suggestDescription: Int,
        val suggestButtonText: Int,
        val suggestButtonColor: Int,
        val descriptionResult: Int = R.string.optimized
    ) {
        /**
         * The eleven arguments go, in order, to id, title, descrition, icon, color, action,
         * suggestIcon, suggestDescription, suggestButtonText, suggestButtonColor and
         * descriptionResult. This entry passes all eleven, so its result text is cleaned_device
         * rather than the default optimized. Its suggestion also differs from its main card:
         * fn_suggest_junk_files and clean_up, against fn_desc_junk_files and clean.
         */
        JUNK_FILES(1, R.string.clean_junk_file, R.string.fn_desc_junk_files, R.drawable.image_notify_native_clean, R.color.color_button_junk, R.string.clean, R.drawable.image_notify_native_clean, R.string.fn_suggest_junk_files, R.string.clean_up, R.color.color_button_junk, R.string.cleaned_device),
        /**
         * This entry passes ten arguments, so descriptionResult falls back to R.string.optimized.
         * Like most entries, it repeats its description, action and colours in the suggest fields.
         * Only the four entries of LST_SUGGEST carry a separate fn_suggest_ text.
         */
        PHONE_BOOST(2, R.string.fn_title_phone_boost, R.string.fn_desc_phone_boost, R.drawable.image_notify_native_boost, R.color.color_blue_light, R.string.fn_action_boost, R.drawable.image_notify_native_boost, R.string.fn_desc_phone_boost, R.string.fn_action_boost, R.color.color_blue_light),
        CPU_COOLER(3, R.string.fn_title_cpu_cooler, R.string.fn_desc_cpu_cooler, R.drawable.image_notify_native_cool, R.color.color_circle_blue_start, R.string.cool_down, R.drawable.image_notify_native_cool, R.string.fn_desc_cpu_cooler, R.string.cool_down, R.color.color_circle_blue_start),
        POWER_SAVING(4, R.string.title_powerSaving, R.string.fn_desc_power_saving, R.drawable.image_notify_native_battery, R.color.color_button_battery, R.string.optimize, R.drawable.image_notify_native_battery, R.string.fn_desc_power_saving, R.string.optimize, R.color.color_button_battery),
        /**
         * POWER_SAVING, LOWER_BATTERY and POWER_SAVING_INFOR share title_powerSaving, icon and
         * colour, so neither a title nor an icon identifies an entry; only the id or name does.
         * LOWER_BATTERY differs only in its text, phone_lower_des.
         */
        LOWER_BATTERY(5, R.string.title_powerSaving, R.string.phone_lower_des, R.drawable.image_notify_native_battery, R.color.color_button_battery, R.string.optimize, R.drawable.image_notify_native_battery, R.string.phone_lower_des, R.string.optimize, R.color.color_button_battery),
        POWER_SAVING_INFOR(6, R.string.title_powerSaving, R.string.fn_desc_power_saving, R.drawable.image_notify_native_battery, R.color.color_button_battery, R.string.optimize, R.drawable.image_notify_native_battery, R.string.fn_desc_power_saving, R.string.optimize, R.color.color_button_battery),
        POWER_SAVING_TOOL(7, R.string.power_saving_mode, R.string.fn_desc_power_saving_mode, R.drawable.ic_sleep, R.color.color_button_battery, R.string.optimize, R.drawable.ic_sleep, R.string.fn_desc_power_saving_mode, R.string.optimize, R.color.color_button_battery),
        POWER_BATTERY_INFOR(8, R.string.battery_information, R.string.fn_desc_battery_infor, R.drawable.ic_battery_smart, R.color.color_button_battery, R.string.analyze, R.drawable.ic_battery_smart, R.string.fn_suggest_battery_infor, R.string.analyze, R.color.color_button_battery),
        /**
         * One of three entries with its own result text: deep_clean_result. JUNK_FILES and
         * CLEAN_CACHE_FILE use cleaned_device, and every other entry uses optimized.
         */
        DEEP_CLEAN(9, R.string.deep_clean, R.string.fn_desc_deep_clean, R.drawable.img_sytem_cache, R.color.color_orange, R.string.clean, R.drawable.img_sytem_cache, R.string.fn_suggest_deep_clean, R.string.clean_up, R.color.color_orange, R.string.deep_clean_result),
        /**
         * Shows DEEP_CLEAN's description, fn_desc_deep_clean, under its own title and icon.
         */
        CLEAN_CACHE_FILE(10, R.string.fn_title_clean_cache_file, R.string.fn_desc_deep_clean, R.drawable.ic_cache_file, R.color.color_orange, R.string.clean, R.drawable.ic_cache_file, R.string.fn_desc_deep_clean, R.string.clean_up, R.color.color_orange, R.string.cleaned_device),
        NOTIFICATION_MANAGER(11, R.string.notification_manager, R.string.fn_desc_notification_manager, R.drawable.ic_per_notification, R.color.color_blue_light, R.string.clean, R.drawable.ic_per_notification, R.string.fn_desc_notification_manager, R.string.clean, R.color.color_blue_light),
        /**
         * SMART_CHARGE and SMART_CHARGERING share title, text, icon and colour. They differ only
         * in id and in action: fn_action_open against optimize.
         */
        SMART_CHARGE(12, R.string.smart_charge, R.string.fn_desc_smart_charge, R.drawable.ic_battery_smart, R.color.color_widget_battery, R.string.fn_action_open, R.drawable.ic_battery_smart, R.string.fn_desc_smart_charge, R.string.fn_action_open, R.color.color_widget_battery),
        SMART_CHARGERING(13, R.string.smart_charge, R.string.fn_desc_smart_charge, R.drawable.ic_battery_smart, R.color.color_widget_battery, R.string.optimize, R.drawable.ic_battery_smart, R.string.fn_desc_smart_charge, R.string.optimize, R.color.color_widget_battery),
        GAME_BOOSTER(14, R.string.game_booster, R.string.fn_desc_game_booster, R.drawable.ic_game_booster, R.color.color_red_light, R.string.fn_action_boost, R.drawable.ic_game_booster, R.string.fn_desc_game_booster, R.string.fn_action_boost, R.color.color_red_light),
        APP_UNINSTALL(15, R.string.app_uninstall, R.string.fn_desc_app_uninstall, R.drawable.img_apk, R.color.color_blue_light, R.string.fn_action_open, R.drawable.img_apk, R.string.fn_suggest_app_uninstall, R.string.fn_action_open, R.color.color_blue_light),
        SETTING(16, R.string.settings, R.string.fn_desc_setting, R.drawable.ic_sort_data, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_sort_data, R.string.fn_desc_setting, R.string.fn_action_open, R.color.color_blue_light),
        WIDGET(17, R.string.text_widget, R.string.fn_desc_widget, R.drawable.ic_widget_ram, R.color.color_widget_ram, R.string.fn_action_open, R.drawable.ic_widget_ram, R.string.fn_desc_widget, R.string.fn_action_open, R.color.color_widget_ram),
        /**
         * SECURITY and ANTIVIRUS_REULT share everything except id and action (fn_action_scan
         * against fn_action_open), so telling them apart means comparing the entries, not their
         * resources.
         */
        SECURITY(18, R.string.security, R.string.fn_desc_security, R.drawable.ic_insurance_per, R.color.color_blue_light, R.string.fn_action_scan, R.drawable.ic_insurance_per, R.string.fn_desc_security, R.string.fn_action_scan, R.color.color_blue_light),
        ANTIVIRUS_REULT(19, R.string.security, R.string.fn_desc_security, R.drawable.ic_insurance_per, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_insurance_per, R.string.fn_desc_security, R.string.fn_action_open, R.color.color_blue_light),
        APP_LOCK(20, R.string.app_lock, R.string.fn_desc_app_lock, R.drawable.ic_menu_applock, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_menu_applock, R.string.fn_desc_app_lock, R.string.fn_action_open, R.color.color_blue_light),
        PRIVATE_ALBUM(21, R.string.title_private_album, R.string.fn_desc_private_album, R.drawable.ic_step_1_lock_screen, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_step_1_lock_screen, R.string.fn_desc_private_album, R.string.fn_action_open, R.color.color_blue_light),
        SENSITIVE_PER(22, R.string.txt_sensitive_permissions, R.string.fn_desc_sensitive_per, R.drawable.ic_insurance_per, R.color.color_text_permission_danger, R.string.fn_action_scan, R.drawable.ic_insurance_per, R.string.fn_desc_sensitive_per, R.string.fn_action_scan, R.color.color_text_permission_danger),
        PERMISSION_DETAIL(23, R.string.sensitive_permissions_app_details, R.string.fn_desc_sensitive_per, R.drawable.ic_insurance_per, R.color.color_text_permission_danger, R.string.fn_action_open, R.drawable.ic_insurance_per, R.string.fn_desc_sensitive_per, R.string.fn_action_open, R.color.color_text_permission_danger),
        SECURE_WIFI_CLEAN(24, R.string.title_wifi_security, R.string.fn_desc_wifi_security, R.drawable.ic_insurance_per, R.color.color_blue_light, R.string.fn_action_scan, R.drawable.ic_insurance_per, R.string.fn_desc_wifi_security, R.string.fn_action_scan, R.color.color_blue_light),
        IMAGE_COMPRESS(25, R.string.compress_photo, R.string.fn_desc_image_compress, R.drawable.ic_compress_demo, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_compress_demo, R.string.fn_desc_image_compress, R.string.fn_action_open, R.color.color_blue_light),
        DUPLICATE_IMAGE(26, R.string.duplicate_title_images, R.string.fn_desc_duplicate, R.drawable.ic_docs, R.color.color_orange, R.string.fn_action_scan, R.drawable.ic_docs, R.string.fn_desc_duplicate, R.string.fn_action_scan, R.color.color_orange),
        DUPLICATE_VIDEO(27, R.string.fn_title_duplicate_video, R.string.fn_desc_duplicate, R.drawable.ic_mp4, R.color.color_orange, R.string.fn_action_scan, R.drawable.ic_mp4, R.string.fn_desc_duplicate, R.string.fn_action_scan, R.color.color_orange),
        AUTO_CLEAN(28, R.string.auto_clean_title, R.string.fn_desc_auto_clean, R.drawable.ic_cache_file, R.color.color_button_junk, R.string.fn_action_open, R.drawable.ic_cache_file, R.string.fn_desc_auto_clean, R.string.fn_action_open, R.color.color_button_junk),
        DO_NOT_DISTUB(29, R.string.fn_title_do_not_disturb, R.string.fn_desc_do_not_disturb, R.drawable.ic_sleep, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_sleep, R.string.fn_desc_do_not_disturb, R.string.fn_action_open, R.color.color_blue_light),
        CREATE_SHORTCUT(30, R.string.fn_title_create_shortcut, R.string.fn_desc_create_shortcut, R.drawable.ic_shortcut_clean_phone, R.color.color_blue_light, R.string.fn_action_open, R.drawable.ic_shortcut_clean_phone, R.string.fn_desc_create_shortcut, R.string.fn_action_open, R.color.color_blue_light),
        /**
         * The six app-cleaning entries from here to the end share the ic_android_24 icon,
         * fn_desc_clean_app and the clean action; they differ only in id and title.
         */
        FACEBOOK(31, R.string.facebook_clean, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light),
        TELEGRAM(32, R.string.fn_title_telegram, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light),
        ZALO(33, R.string.zalo_clean, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light),
        TWITTER(34, R.string.twitter_clean, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light),
        INSTAGRAM(35, R.string.instagram_clean, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light),
        /**
         * Ids run from 1 to 36 in declaration order with no gaps, so each id equals ordinal + 1,
         * though getFunctionById does not rely on that. A new entry needs an unused id, because a
         * duplicate would hide the later entry from getFunctionById. Renaming a constant changes
         * the PreferenceUtils keys built from its name().
         */
        YOUTUBE(36, R.string.youtube_clean, R.string.fn_desc_clean_app, R.drawable.ic_android_24, R.color.color_blue_light, R.string.clean, R.drawable.ic_android_24, R.string.fn_desc_clean_app, R.string.clean, R.color.color_blue_light)
    }

    /**
     * Searches values() in order; values() builds a new array on every call. getFunctionById(9)
     * gives DEEP_CLEAN, while 0, a negative id or anything above 36 gives null, which callers must
     * handle.
     */
    fun getFunctionById(id: Int): FUNCTION? {
        return FUNCTION.values().firstOrNull { it.id == id }
    }

    /**
     * Dangerous permissions that the security scan counts per app, matched by permissionName.
     */
    enum class PERMISSION_DANGEROUS(val permissionName: String, val title: String, val description: String) {
        /**
         * permissionName is the exact manifest permission string. title and description are
         * hard-coded English rather than resources, so they are never translated.
         */
        READ_CONTACTS("android.permission.READ_CONTACTS", "Contacts", "Can read your contacts"),
        ACCESS_FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION", "Location", "Can know where you are"),
        RECORD_AUDIO("android.permission.RECORD_AUDIO", "Microphone", "Can record audio"),
        CAMERA("android.permission.CAMERA", "Camera", "Can take pictures and videos"),
        /**
         * READ_SMS and SEND_SMS share the title Messages, so the title alone does not tell them
         * apart.
         */
        READ_SMS("android.permission.READ_SMS", "Messages", "Can read your messages"),
        SEND_SMS("android.permission.SEND_SMS", "Messages", "Can send messages"),
        READ_CALL_LOG("android.permission.READ_CALL_LOG", "Call log", "Can read your call log"),
        CALL_PHONE("android.permission.CALL_PHONE", "Phone", "Can make phone calls")
    }

    /**
     * Carries no data; it only names three layout modes for callers to branch on.
     */
    enum class TYPE_DISPLAY_ADAPTER {
        HORIZOLTAL, VERTICAL, SUGGEST
    }

    /**
     * The suggestion cards of the result screens.
     */
    val LST_SUGGEST = arrayListOf(
        FUNCTION.JUNK_FILES, FUNCTION.APP_UNINSTALL, FUNCTION.POWER_BATTERY_INFOR, FUNCTION.DEEP_CLEAN
    )

    /**
     * JUNK_FILES, APP_UNINSTALL and DEEP_CLEAN also appear in LST_SUGGEST, so one FUNCTION can be
     * listed on several screens at once.
     */
    val LST_TOOL_CLEAN_BOOST = arrayListOf(
        FUNCTION.JUNK_FILES, FUNCTION.PHONE_BOOST, FUNCTION.CPU_COOLER,
        FUNCTION.DEEP_CLEAN, FUNCTION.GAME_BOOSTER, FUNCTION.NOTIFICATION_MANAGER,
        FUNCTION.APP_UNINSTALL, FUNCTION.IMAGE_COMPRESS, FUNCTION.AUTO_CLEAN,
        FUNCTION.DUPLICATE_IMAGE, FUNCTION.DUPLICATE_VIDEO, FUNCTION.CREATE_SHORTCUT
    )

    /**
     * Holds SECURITY and SENSITIVE_PER but not ANTIVIRUS_REULT or PERMISSION_DETAIL, which share
     * their titles and texts.
     */
    val LST_TOOL_SECURITY = arrayListOf(
        FUNCTION.SECURITY, FUNCTION.APP_LOCK, FUNCTION.PRIVATE_ALBUM,
        FUNCTION.SENSITIVE_PER, FUNCTION.SECURE_WIFI_CLEAN
    )

    /**
     * Filled by the tools screen with the installed social apps.
     */
    val LST_TOOL_CLEAN_APP = arrayListOf<FUNCTION>()

    /**
     * Starts empty, like LST_TOOL_CLEAN_APP. Anything added stays for the life of the process, so
     * filling it again without clearing it first lists entries twice.
     */
    val LST_TOOL_CLEAN_APP_MORE = arrayListOf<FUNCTION>()

    /**
     * Uses POWER_SAVING_TOOL and SMART_CHARGE, not the similar POWER_SAVING and SMART_CHARGERING.
     */
    val LST_POWER_SAVING = arrayListOf(
        FUNCTION.POWER_SAVING_TOOL, FUNCTION.SMART_CHARGE, FUNCTION.DO_NOT_DISTUB
    )

    /**
     * Messaging and social apps that the notification cleaner selects by default.
     */
    val LIST_APP_NETWORK = arrayOf(
        "com.facebook.katana", "com.facebook.orca", "com.zing.zalo", "org.telegram.messenger",
        "com.whatsapp", "com.instagram.android", "com.twitter.android", "com.viber.voip",
        "com.skype.raider", "jp.naver.line.android", "com.google.android.youtube"
    )
}
