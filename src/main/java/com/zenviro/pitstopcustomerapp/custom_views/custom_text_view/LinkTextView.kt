/*
 * Underlines all text shown by a text view: each setText call wraps the incoming text in a
 * SpannableString and puts one underline span over its full length before handing it on.
 */
package com.zenviro.pitstopcustomerapp.custom_views.custom_text_view

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class LinkTextView (context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    override fun setText(text: CharSequence, type: TextView.BufferType) {
        val str = SpannableString(text)
        // The span runs from index 0 to str.length, so every character is underlined, whatever
        // spans the source text already had.
        str.setSpan(UnderlineSpan(),0,str.length,0)
        super.setText(str, type)
    }
}
