/*
 * Sets Firebase user properties about the default open-ad entries held in a shared reference. It
 * flags the user as expired when no entry's valid date equals today, then reports the latest valid
 * date among the entries.
 */
package com.google.sdk_bmik

import android.content.Context
import com.meltato.android.sdk.model.dto.OpenAdsDefaultDetails
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

class ExpiredOpenAdsCheck(
    private val detailsRef: Ref.ObjectRef<List<OpenAdsDefaultDetails>?>,
    private val context: Context
) {

    operator fun invoke() {
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        val targetDate = dateFormat.format(System.currentTimeMillis())
        val expiredRef = Ref.ObjectRef<OpenAdsDefaultDetails?>()
        // This is an exact string match against today written as day/month/year, so an entry
        // stored in any other pattern never matches.
        expiredRef.element = detailsRef.element?.find { it.validDate == targetDate }

        if (expiredRef.element == null) {
            FirebaseAnalytics.getInstance(context).setUserProperty("df_open_has_expired", "expired")
        }

        try {
            // Entry with the latest valid date
            val currentDetails = detailsRef.element?.maxByOrNull { dateFormat.parse(it.validDate) }
            // This replaces today's match, so the reported date is the latest one; if parsing
            // throws, today's match (or null) stays in place.
            expiredRef.element = currentDetails
        } catch (_: Throwable) {
            detailsRef.element?.lastOrNull()
        }

        expiredRef.element?.let { details ->
            FirebaseAnalytics.getInstance(context).setUserProperty("df_open_expired_date", details.validDate)
        }
    }
}
