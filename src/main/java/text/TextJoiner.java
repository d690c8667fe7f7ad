/*
 * Builds one string from a list's items, placing a separator between them and optional text around
 * them. A mask can swap in a default separator, empty surroundings or no mapper. fail is a helper
 * that always throws.
 */
package text;

import fa.c_2;

import java.util.List;

public abstract class TextJoiner {

    // Set bits in mask select the default separator, prefix, postfix and transform.
    public static String join(List<?> list, String separator, c_2 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // Example: on ["a","b"] with separator "|" and a null transform, mask 6 gives "a|b", while
        // mask 0 gives "[\n\ta|b\n]".
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        String postfix = (mask & 4) != 0 ? "" : "\n]";
        c_2 mapper = (mask & 0x20) != 0 ? null : transform;
        StringBuilder builder = (StringBuilder) new StringBuilder().append(prefix);
        int count = 0;
        int size = list.size();
        for (int index = 0; index < size; index++) {
            Object item = list.get(index);
            count++;
            // The separator goes before every item but the first, so an empty list yields only the
            // prefix followed by the postfix.
            if (count > 1) ((StringBuilder) builder).append(separator);
            // The mapper's result is cast to CharSequence, so a mapper must return a CharSequence
            // or null.
            if (mapper != null) ((StringBuilder) builder).append((CharSequence) mapper.i(item));
            else if (item == null || item instanceof CharSequence) ((StringBuilder) builder).append((CharSequence) item);
            else if (item instanceof Character) ((StringBuilder) builder).append(((Character) item).charValue());
            else ((StringBuilder) builder).append(item.toString());
        }
        ((StringBuilder) builder).append(postfix);
        return builder.toString();
    }

    /**
     * Never returns normally; every call ends in UnsupportedOperationException with the given
     * message.
     */
    public static final void fail(final String message) {
        throw new UnsupportedOperationException(message);
    }
}
