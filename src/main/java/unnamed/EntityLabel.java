/*
 * Immutable value holding a label's text, confidence, index and mid, with value equality, matching
 * hash and a field-by-field string form. Text is normalized through TextValues.normalize on
 * construction, so equality and hashing see only normalized text.
 */
package unnamed;

public class EntityLabel {

    public final String text;
    public final float confidence;
    public final int index;
    public final String mid;

    public EntityLabel(String text, float confidence, int index, String mid) {
        this.text = TextValues.normalize(text);
        this.confidence = confidence;
        this.index = index;
        this.mid = mid;
    }

    public String getText() {
        return text;
    }

    public float getConfidence() {
        return confidence;
    }

    public int getIndex() {
        return index;
    }

    /**
     * mid has no getter, so it is read from the other object's field directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EntityLabel)) {
            return false;
        }
        EntityLabel that = (EntityLabel) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        return ObjectHelpers.equal(text, that.getText())
                && Float.compare(confidence, that.getConfidence()) == 0
                && index == that.getIndex()
                && ObjectHelpers.equal(mid, that.mid);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal labels hash alike.
        return ObjectHelpers.hashCodeOf(text, confidence, index, mid);
    }

    @Override
    public String toString() {
        FieldStringBuilder helper = ToStringHelpers.forObject(this);
        helper.addValue("text", text);
        helper.addFloat("confidence", confidence);
        helper.addInt("index", index);
        helper.addValue("mid", mid);
        return helper.toString();
    }
}
