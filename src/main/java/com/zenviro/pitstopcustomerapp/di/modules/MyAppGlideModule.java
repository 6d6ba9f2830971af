/*
 * Extends AppGlideModule without overriding anything, so Glide keeps its default options.
 */
package com.zenviro.pitstopcustomerapp.di.modules;

import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
}
