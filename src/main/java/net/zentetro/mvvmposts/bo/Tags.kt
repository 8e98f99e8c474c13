package net.zentetro.mvvmposts.bo

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One info row of a shop or an asset: a label and its value.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Tags(val key: String?, val value: String?) : Parcelable
