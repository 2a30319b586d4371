// Stand-in for com.tv.smart_cast.mirroring.super_remote.models.DescriptionDTO, a class of another
// app that no registry serves: one page of a description pager, its text and its picture.
package com.tv.smart_cast.mirroring.super_remote.models

import androidx.annotation.DrawableRes

data class DescriptionDTO(val title: String, @DrawableRes val image: Int)
