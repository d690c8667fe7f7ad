/*
 * Callback with two behaviours picked by kind. Kind 0 takes recognized text and a final flag and
 * updates two String holders. Any other kind takes a Boolean and a String and stores each into a
 * holder unchanged, so the holders' types depend on kind.
 */
package app.ui4;

public final class SpeechResultHandler implements fa.e_2 {

    public final int kind;
    public final i2.b1_2 text;
    public final i2.b1_2 interimText;

    public SpeechResultHandler(i2.b1_2 writableValue, i2.b1_2 writableValue2, int i) {
        this.kind = i;
        this.text = writableValue;
        this.interimText = writableValue2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                fa.j_2.e(str, "said");
                // Appends the recognized words, keeping the last 8000 characters; a final result is committed to the text
                i2.b1_2 writableValue = this.text;
                // combined is built from text, not from interimText, so interim results replace
                // one another. With text "hi", results "a" then "ab" leave interimText as "hi"
                // plus separator plus "ab", not both.
                String combined = na.e_2.r0((String) writableValue.getValue() + (na.e_2.k0((String) writableValue.getValue()) ? "" : " ") + str,
                        8000);
                i2.b1_2 writableValue2 = this.interimText;
                writableValue2.setValue(combined);
                if (booleanValue) {
                    // Only a final result copies interimText into text, which then becomes the
                    // base for the next combined value.
                    writableValue.setValue((String) writableValue2.getValue());
                }
                return p9.n_2.a;
            default:
                Boolean flag = (Boolean) obj;
                flag.booleanValue();
                String str2 = (String) obj2;
                // flag.booleanValue() throws a NullPointerException on a null first argument
                // before either holder is written.
                this.text.setValue(flag);
                this.interimText.setValue(str2);
                return p9.n_2.a;
        }
    }
}
