package com.torteren.cleaner.lock.activities.setting

import com.torteren.cleaner.lock.base.LockActivityBase

/**
 * The security-question screens of the locks. MyCleanApp leaves them open when it clears its
 * screens, since the private album opened from the question is hosted there.
 */
abstract class ActSecuritySetting : LockActivityBase()
