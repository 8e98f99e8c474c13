/*
 * Marks the app's Glide module so Glide's annotation processor generates its API.
 */
package net.zentetro.mvvmposts.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
