/*
 * Mutable pair of an integer code and a text label, read back through two getters.
 */
package unnamed;

public class CodeLabel {

    public int code;
    public String label;

    // id is accepted but not stored
    public CodeLabel(int code, int id, String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCode() {
        return code;
    }
}
