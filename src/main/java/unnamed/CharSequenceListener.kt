/*
 * Callback that receives the changed text as a CharSequence.
 */
package unnamed

interface CharSequenceListener {
    fun onTextChanged(text: CharSequence)
}
