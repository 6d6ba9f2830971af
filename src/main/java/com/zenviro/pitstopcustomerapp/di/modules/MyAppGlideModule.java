package com.zenviro.pitstopcustomerapp.di.modules;

import unnamed.ImageLoaderModule;

/**
 * Empty subclass; all of its behaviour comes from the parent module.
 */
public class MyAppGlideModule extends ImageLoaderModule {
}
