/*
 * Groups Android permission strings into eight categories and maps a permission, or a numeric
 * category code, to a pair of string resource IDs (title, detail) for display. Each lookup checks
 * the groups in the same fixed order: contacts, location, phone, SMS, usage, notification,
 * accessibility, admin. It takes the first group that contains the value. countPermission turns a
 * list of permission strings into distinct category codes, which getPerDetail(Int) can turn back
 * into text. The group arrays are private, but their accessor functions return the same array
 * instances, so any change to them affects every later lookup.
 */
package com.torteren.cleaner.utils

import com.torteren.cleaner.R
import kotlin.Pair

object PermissionConstants {

    /**
     * Holds every entry of the eight group arrays below, in the same order. No lookup here reads
     * it, so adding a permission to a category needs an edit in both places.
     */
    private val allPermission =
        arrayOf(
            "android.permission.READ_CONTACTS",//联系人
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS",
            "android.permission.ACCESS_FINE_LOCATION",//位置
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE",//打电话
            "android.permission.CALL_PHONE",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "com.android.voicemail.permission.ADD_VOICEMAIL",
            "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS",
            "android.permission.SEND_SMS",  //短信
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_WAP_PUSH",
            "android.permission.RECEIVE_MMS",
            "android.permission.PACKAGE_USAGE_STATS",//使用统计
            "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",//通知使用权
            "android.permission.BIND_ACCESSIBILITY_SERVICE",//无障碍服务权限
            "android.permission.BIND_DEVICE_ADMIN"//设备管理器
        )

    private val contactPermission =
        arrayOf(
            "android.permission.READ_CONTACTS",
            "android.permission.WRITE_CONTACTS",
            "android.permission.GET_ACCOUNTS",
        )
    private val locationPermission =
        arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
        )
    /**
     * Seven call-related permissions, including one outside the android.permission namespace; all
     * map to PHONE_PERMISSION (3).
     */
    private val phonePermission =
        arrayOf(
            "android.permission.READ_PHONE_STATE",
            "android.permission.CALL_PHONE",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_CALL_LOG",
            "com.android.voicemail.permission.ADD_VOICEMAIL",
            "android.permission.USE_SIP",
            "android.permission.PROCESS_OUTGOING_CALLS",
        )
    private val smsPermission =
        arrayOf(
            "android.permission.SEND_SMS",  //短信
            "android.permission.RECEIVE_SMS",
            "android.permission.READ_SMS",
            "android.permission.RECEIVE_WAP_PUSH",
            "android.permission.RECEIVE_MMS",
        )

    /**
     * Single-entry groups like this one still go through contains, so the lookup code treats every
     * group the same way.
     */
    private val usagePermission =
        arrayOf(
            "android.permission.PACKAGE_USAGE_STATS"//查看使用情况的访问权限
        )

    private val notifyPermission = arrayOf(
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE"
    )

    private val accessibilityPermission = arrayOf(
        "android.permission.BIND_ACCESSIBILITY_SERVICE"
    )

    private val adminPermission = arrayOf(
        "android.permission.BIND_DEVICE_ADMIN"
    )

    fun accessibilityPermission() = accessibilityPermission

    fun adminPermission() = adminPermission

    fun contactPermission() = contactPermission

    fun allPermission() = allPermission

    fun locationPermission() = locationPermission

    fun notifyPermission() = notifyPermission

    fun phonePermission() = phonePermission

    fun smsPermission() = smsPermission

    fun usagePermission() = usagePermission


    /**
     * Returns null when per is null or in no group, since contains finds no match. For example,
     * "android.permission.RECEIVE_SMS" is first found in smsPermission and yields the message
     * title with the send_sms1 detail, the same pair every SMS permission gets.
     */
    fun getPerDetail(per: String?): Pair<Int, Int>? {

        when {
            // If a permission were listed in two groups, the earlier branch here would win.
            contactPermission.contains(per) -> {
                return (Pair(R.string.permission_title_contacts, R.string.permission_read_contacts))
            }
            locationPermission.contains(per) -> {
                return (Pair(R.string.permission_title_location, R.string.access_fine_location1))
            }
            phonePermission.contains(per) -> {
                return (Pair(R.string.permission_title_dial, R.string.permission_txt_view_tip))
            }
            smsPermission.contains(per) -> {
                return (Pair(R.string.permission_title_message, R.string.send_sms1))
            }
            usagePermission.contains(per) -> {
                return (Pair(R.string.suspensionball_permission2, R.string.appusepermission_detail))
            }
            notifyPermission.contains(per) -> {
                return (Pair(R.string.notifyaccesspermission, R.string.notifyaccesspermission_detail))
            }
            accessibilityPermission.contains(per) -> {
                return (Pair(R.string.phoneboost_accesspermission, R.string.accessibilitypermission_detail))
            }
            adminPermission.contains(per) -> {
                return (Pair(R.string.devicemanagerpermissions, R.string.devicemanagerpermissions_detail))
            }
            else -> return null
        }
    }

    /**
     * Returns the same pairs as the String overload, keyed by PermissionCode.value; any number
     * outside 1 to 8 returns null.
     */
    fun getPerDetail(per: Int): Pair<Int, Int>? {

        when {
            per == PermissionCode.CONTACT_PERMISSION.value -> {
                return (Pair(R.string.permission_title_contacts, R.string.permission_read_contacts))
            }
            per == PermissionCode.LOCATION_PERMISSION.value -> {
                return (Pair(R.string.permission_title_location, R.string.access_fine_location1))
            }
            per == PermissionCode.PHONE_PERMISSION.value -> {
                return (Pair(R.string.permission_title_dial, R.string.permission_txt_view_tip))
            }
            per == PermissionCode.SMS_PERMISSION.value -> {
                return (Pair(R.string.permission_title_message, R.string.send_sms1))
            }
            per == PermissionCode.USAGE_PERMISSION.value -> {
                return (Pair(R.string.suspensionball_permission2, R.string.appusepermission_detail))
            }
            per == PermissionCode.NOTIFY_PERMISSION.value -> {
                return (Pair(R.string.notifyaccesspermission, R.string.notifyaccesspermission_detail))
            }
            per == PermissionCode.ACCESSIBILITY_PERMISSION.value -> {
                return (Pair(R.string.phoneboost_accesspermission, R.string.accessibilitypermission_detail))
            }
            per == PermissionCode.ADMIN_PERMISSION.value -> {
                return (Pair(R.string.devicemanagerpermissions, R.string.devicemanagerpermissions_detail))
            }
            else -> return null
        }
    }

    /**
     * True exactly when getPerDetail(per) would return a pair, that is, when the string is in one
     * of the eight groups; null or unknown strings give false.
     */
    fun isDangerPermission(per: String?):Boolean{

        when {
            contactPermission.contains(per) -> {
                return true
            }
            locationPermission.contains(per) -> {
                return true
            }
            phonePermission.contains(per) -> {
                return true
            }
            smsPermission.contains(per) -> {
                return true
            }
            usagePermission.contains(per) -> {
                return true
            }
            notifyPermission.contains(per) -> {
                return true
            }
            accessibilityPermission.contains(per) -> {
                return true
            }
            adminPermission.contains(per) -> {
                return true
            }
            else -> return false
        }

    }



    /**
     * Maps each permission to its category code, skipping strings in no group, then removes
     * repeats.
     */
    fun countPermission(listPer: List<String>): List<Int> {

        val list = mutableListOf<Int>()
        // Only the first matching branch adds, so one permission contributes at most one code.
        listPer.forEach {
            when {
                contactPermission.contains(it) -> {
                    list.add(PermissionCode.CONTACT_PERMISSION.value)
                }
                locationPermission.contains(it) -> {
                    list.add(PermissionCode.LOCATION_PERMISSION.value)
                }
                phonePermission.contains(it) -> {
                    list.add(PermissionCode.PHONE_PERMISSION.value)
                }
                smsPermission.contains(it) -> {
                    list.add(PermissionCode.SMS_PERMISSION.value)
                }
                usagePermission.contains(it) -> {
                    list.add(PermissionCode.USAGE_PERMISSION.value)
                }
                notifyPermission.contains(it) -> {
                    list.add(PermissionCode.NOTIFY_PERMISSION.value)
                }
                accessibilityPermission.contains(it) -> {
                    list.add(PermissionCode.ACCESSIBILITY_PERMISSION.value)
                }
                adminPermission.contains(it) -> {
                    list.add(PermissionCode.ADMIN_PERMISSION.value)
                }
            }
        }

        // groupBy keeps keys in first-seen order, so the result lists each code once in the order
        // its first permission appeared. For example, [SEND_SMS, READ_CONTACTS, RECEIVE_SMS] gives
        // [4, 1]. An empty or all-unknown input gives an empty list.
        val map = list.groupBy { it }
        return map.keys.toList()

    }

    /**
     * Numeric category codes used by countPermission and getPerDetail(Int). These methods compare
     * the numbers, not the ordinals. Each number must stay unique, because getPerDetail(Int)
     * returns the first match.
     */
    enum class PermissionCode(value: Int) {
        CONTACT_PERMISSION(1),//联系人
        LOCATION_PERMISSION(2),//位置
        PHONE_PERMISSION(3), //打电话
        SMS_PERMISSION(4), //短信
        USAGE_PERMISSION(5),//使用情况权限
        NOTIFY_PERMISSION(6), //通知使用权
        ACCESSIBILITY_PERMISSION(7), //无障碍权限
        ADMIN_PERMISSION(8);//设备管理器权限
        /**
         * The plain constructor parameter is copied into this property in init, which is
         * equivalent to declaring val in the constructor.
         */
        val value: Int
        init {
            this.value = value
        }
    }
}
