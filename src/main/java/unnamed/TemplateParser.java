/*
 * Replaces ${name} sequences with values from the resolver and copies every other character
 * through. resolve loads the string into source and scans it with readLiteral, which hands off to
 * readExpression after each ${ and resumes once the closing brace is consumed; output collects the
 * result. The buffers and position are instance state that is reused between calls and cleared in
 * a finally block, so one parser must not be used by two threads at once.
 */
package unnamed;

/**
 * Template parser that resolves ${myVariable} through a {@link VariableResolver}.<p>
 * Does NOT support nested expressions.
 */
public class TemplateParser {

    public VariableResolver resolver;

    public CharArrayBuilder source = new CharArrayBuilder();
    public CharArrayBuilder expressionBuffer = new CharArrayBuilder();
    public CharArrayBuilder output = new CharArrayBuilder();
    public int position;

    public TemplateParser(VariableResolver resolver) {
        this.resolver = resolver;
    }

    public String resolve(String str) {
        // A string with no '$' is returned unchanged, without touching the buffers.
        if (str.indexOf('$') < 0) return str;

        try {
            source.appendString(str);
            readLiteral();
            return output.toString();
        } finally {
            reset();
        }
    }

    public void reset() {
        expressionBuffer.clear();
        output.clear();
        source.clear();
        position = 0;
    }

    public final void readLiteral() {
        while (position < source.count) {
            char c = source.chars[position++];

            // A '$' as the last character has nothing after it to check, so it is copied
            // literally.
            if (c == '$' && position < source.count) {
                if (source.chars[position++] == '{') {
                    this.readExpression();
                    continue;
                }
                // Not a brace, so step back and let the next character be scanned normally; for
                // example, "$5" outputs '$' and then '5'.
                position--;
            }
            output.appendChar(c);
        }
    }

    public final void readExpression() {
        while (position < source.count) {
            char c = source.chars[position++];
            if (c == '}') {
                flushExpression();
                break;
            }
            expressionBuffer.appendChar(c);
        }

        // if not terminated, output as-is ${
        if (expressionBuffer.length() > 0) {
            output.appendString("${");
            output.appendBuffer(expressionBuffer);
        }
    }

    public final void flushExpression() {
        // An empty ${} is dropped from the output without consulting the resolver.
        if (expressionBuffer.length() > 0) {
            this.appendExpression(expressionBuffer);
        }
        expressionBuffer.clear();
    }

    public final void appendExpression(CharArrayBuilder expression) {
        this.appendVariable(expression.toString());
    }

    public final void appendVariable(String variable) {
        // For example, with name mapped to Bob, "Hi ${name}!" becomes "Hi Bob!".
        String value = this.resolver.lookup(variable);

        if (value == null) {
            // invalid variable or expression, output as-is
            output.appendString("${");
            output.appendString(variable);
            output.appendString("}");
        } else {
            output.appendString(value);
        }
    }
}
