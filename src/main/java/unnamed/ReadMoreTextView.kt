/*
 * Fits a text into a fixed number of lines on a TextView and, when the text is cut, ends the last
 * line with a colored label; a tap toggles between that folded form and the full text. into keeps
 * the full text in its click listener, so each toggle starts from it. show lays out one state, and
 * label appends the colored, optionally underlined label. The folded label is placed in a post
 * callback because the line layout exists only after the TextView has been measured.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * Shows a long text cut to a few lines with a "more" label after it; a tap shows all of it, and, when enabled, a
 * "less" label folds it again.
 */
class ReadMoreTextView private constructor(private val builder: Builder) {

    fun into(textView: TextView, text: String?) {
        val full = text ?: ""
        show(textView, full, false)
        // The state is read from maxLines: Int.MAX_VALUE means the text is expanded, so a tap
        // folds it, and any other value makes a tap expand it.
        textView.setOnClickListener { show(textView, full, textView.maxLines != Int.MAX_VALUE) }
    }

    private fun show(textView: TextView, text: String, expanded: Boolean) {
        if (expanded) {
            textView.maxLines = Int.MAX_VALUE
            // With showLess off, the expanded text carries no label, and a tap still folds it.
            textView.text = if (builder.showLess) label(text + " ", builder.lessLabel, builder.lessColor) else text
        } else {
            textView.maxLines = builder.maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.text = text
            // Runs after layout, so the line count, ellipsis counts and width are known; with no
            // layout yet, the plain ellipsized text stays.
            textView.post {
                val layout = textView.layout ?: return@post
                val last = minOf(builder.maxLines, layout.lineCount) - 1
                // Skips the label when none is set, when the view was expanded before this ran, or
                // when the last shown line is not ellipsized because the text fits.
                if (builder.moreLabel.isEmpty() || last < 0 || textView.maxLines == Int.MAX_VALUE || layout.getEllipsisCount(last) == 0) return@post
                val start = layout.getLineStart(last)
                // Example: a 600 px wide layout and a label that measures 80 px with its space
                // leave 520 px for the rest of the text.
                val room = layout.width - textView.paint.measureText(" " + builder.moreLabel)
                // Newlines become spaces so the remainder ellipsizes as one line.
                val tail = TextUtils.ellipsize(text.substring(start).replace('\n', ' '), textView.paint, room, TextUtils.TruncateAt.END)
                textView.text = label(text.substring(0, start) + tail + " ", builder.moreLabel, builder.moreColor)
            }
        }
    }

    private fun label(text: String, label: String, color: Int): CharSequence {
        val spannable = SpannableStringBuilder(text).append(label)
        // The spans run from the end of the text to the end of the builder, so they cover only the
        // label.
        val start = text.length
        spannable.setSpan(ForegroundColorSpan(color), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (builder.underline) {
            spannable.setSpan(UnderlineSpan(), start, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    class Builder(val context: Context) {
        internal var maxLines = 3
        internal var moreLabel = ""
        internal var lessLabel = ""
        /**
         * A color of 0 is fully transparent, so a label stays invisible unless its color is set.
         */
        internal var moreColor = 0
        internal var lessColor = 0
        internal var showLess = true
        internal var underline = false

        /** The lines shown while folded; the second number is the lines the "more" label may take. */
        fun setMaxLines(lines: Int, labelLines: Int) = apply { maxLines = lines }
        fun setMoreLabel(label: String) = apply { moreLabel = label }
        fun setLessLabel(label: String) = apply { lessLabel = label }
        fun setMoreColor(color: Int) = apply { moreColor = color }
        fun setLessColor(color: Int) = apply { lessColor = color }
        fun setShowLessEnabled(enabled: Boolean) = apply { showLess = enabled }
        fun setUnderline(enabled: Boolean) = apply { underline = enabled }
        fun build() = ReadMoreTextView(this)
    }
}
