/*
 * An empty FileProvider subclass that inherits all its behaviour from androidx FileProvider.
 */
package com.zenviro.pitstopcustomerapp.util

import androidx.core.content.FileProvider

class PitstopFileProvider : FileProvider() {
}
