/*
 * An Animation subclass with an empty body, so it behaves like a plain Animation.
 */
package com.torteren.cleaner.base

import android.view.animation.Animation

class FragmentAnimation : Animation()
