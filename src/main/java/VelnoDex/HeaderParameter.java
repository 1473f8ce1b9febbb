/*
 * Parses header parameter text such as `name=value; other="quoted"` into a Vector of name/value
 * pairs. parseWithSeparator runs a two-state scanner: it reads a name up to '=', then a value up
 * to the next separator that is outside quotes. If any name carries an RFC 2231 marker,
 * mergeContinuations pulls together every section that shares a base name. sortParameters then
 * orders those sections by sectionNumber, and decodeContinuation joins them and percent-decodes
 * them with the charset given in the value. The lookup helpers compare names without regard to
 * case.
 */
package VelnoDex;

import java.util.Vector;

class HeaderParameter {
    private String name = "";
    private String value = "";

    /**
     * end is exclusive. Whitespace is trimmed first, then at most one leading and one trailing
     * quote are removed, each on its own. For example `  "abc"  ` becomes abc, and `"abc` also
     * becomes abc.
     */
    private static String trimSubstring(char[] chars, int start, int end, boolean trimSpace, boolean stripQuotes) {
        if (trimSpace) {
            while(start < chars.length && Character.isWhitespace(chars[start])) {
                ++start;
            }

            // The end > start guard makes an all-blank range give "" instead of a negative length.
            while(end > start && Character.isWhitespace(chars[end - 1])) {
                --end;
            }
        }

        if (stripQuotes) {
            if (start < end && chars[start] == '"') {
                ++start;
            }

            if (start < end && chars[end - 1] == '"') {
                --end;
            }
        }

        return new String(chars, start, end - start);
    }

    public static Vector parse(String text) throws AuthException {
        return parseWithSeparator(text, ';');
    }

    /**
     * Example: with ';', the text `text/plain; a=1; b="x;y"` gives a=1 and b=x;y. The leading
     * `text/plain` has no '=', so it is dropped.
     */
    public static Vector parseWithSeparator(String text, char separator) throws AuthException {
        Vector parameters = new Vector();
        boolean hasContinuations = false;
        int state = 0;
        int segmentStart = 0;
        int segmentEnd = 0;
        String name = "";
        String value = "";
        boolean inQuotes = false;
        char[] chars = new char[0];
        // For null or empty text, chars stays empty, the loop never runs and an empty Vector is
        // returned.
        if (text != null && text.length() > 0) {
            chars = text.toCharArray();
        }

        int index = 0;

        int tokenStart;
        for(tokenStart = 0; index < chars.length; ++index) {
            char ch = chars[index];
            switch (state) {
                case 0:
                    if (ch == separator) {
                        // In the name state, a separator throws away any text read since the last
                        // token without storing it.
                        tokenStart = index + 1;
                    } else if (ch == '=') {
                        name = trimSubstring(chars, tokenStart, index, true, false);
                        tokenStart = index + 1;
                        state = 1;
                        // Names like "title*" or "title*0" mark RFC 2231 extended or continued values.
                        if (name.endsWith("*") || name.contains("*0")) {
                            hasContinuations = true;
                        }
                    }
                    break;
                case 1:
                    if (ch == '"') {
                        // Every '"' toggles the flag. The quote characters stay inside the value's
                        // range until trimSubstring strips them from the ends.
                        inQuotes = inQuotes == false;
                    } else if (ch == separator && inQuotes == false) {
                        value = trimSubstring(chars, tokenStart, index, true, true);
                        parameters.addElement(new HeaderParameter(name, value));
                        tokenStart = index + 1;
                        state = 0;
                    }
            }
        }

        // The last value has no closing separator, so it is stored here. A bare `name=` at the end
        // gives an empty value.
        if (state == 1) {
            value = trimSubstring(chars, tokenStart, index, true, true);
            parameters.addElement(new HeaderParameter(name, value));
        }

        if (hasContinuations) {
            parameters = mergeContinuations(parameters);
        }

        return parameters;
    }

    /**
     * Empties the input Vector as it goes. Plain names keep their order. The first starred name
     * pulls in every later entry with the same base name, wherever it appears, including a plain
     * entry of that base name. The merged entry takes the place of the first section.
     */
    private static Vector mergeContinuations(Vector parameters) {
        Vector result = new Vector();

        while(parameters.size() > 0) {
            HeaderParameter first = (HeaderParameter)parameters.get(0);
            if (!first.name.contains("*")) {
                result.add(first);
                parameters.removeElementAt(0);
            } else {
                String baseName = stripSection(first.name);
                Vector group = new Vector();
                int size = parameters.size();

                for(int index = 0; index < size; ++index) {
                    if (baseName.equals(stripSection(((HeaderParameter)parameters.get(index)).name))) {
                        group.add(parameters.get(index));
                        // Removing the entry shifts the later ones left, so size and index are
                        // both reduced and the same slot is checked again.
                        parameters.removeElementAt(index);
                        --size;
                        --index;
                    }
                }

                sortParameters(group);
                result.add(new HeaderParameter(baseName, decodeContinuation(group)));
            }
        }

        return result;
    }

    private static String stripSection(String name) {
        int starIndex = name.indexOf(42);
        // A marker at position 0 is not cut, so such a name stays whole.
        if (starIndex > 0) {
            name = name.substring(0, starIndex);
        }

        return name;
    }

    /**
     * An exchange sort into ascending section number. For example title*2, title*0*, title*1
     * becomes title*0*, title*1, title*2.
     */
    private static void sortParameters(Vector parameters) {
        for(int outer = 0; outer < parameters.size() - 1; ++outer) {
            for(int inner = outer + 1; inner < parameters.size(); ++inner) {
                if (sectionNumber(((HeaderParameter)parameters.get(outer)).getName()) > sectionNumber(((HeaderParameter)parameters.get(inner)).getName())) {
                    Object swap = parameters.get(outer);
                    parameters.setElementAt(parameters.get(inner), outer);
                    parameters.setElementAt(swap, inner);
                }
            }
        }

    }

    private static int sectionNumber(String name) {
        int starIndex = name.indexOf('*');
        int number = 0;
        // Reads only the digits right after the first '*'. "title*12*" gives 12. "title*" and
        // names without '*' give 0.
        for(int index = starIndex + 1; starIndex >= 0 && index < name.length() && Character.isDigit(name.charAt(index)); ++index) {
            number = number * 10 + (name.charAt(index) - '0');
        }

        return number;
    }

    private static String decodeContinuation(Vector parts) {
        String text = "";
        String charset = "";

        // Each section is extended only when its own name ends in '*'; a plain section's '%' stays literal.
        boolean extended = ((HeaderParameter)parts.get(0)).getName().endsWith("*");
        for(int index = 0; index < parts.size(); ++index) {
            HeaderParameter part = (HeaderParameter)parts.get(index);
            // Example: title*0*=us-ascii'en'a%20b followed by title*1=50% joins to
            // us-ascii'en'a%20b50%25, which decodes below to "a b50%".
            text = text + (extended && !part.getName().endsWith("*") ? part.getValue().replace("%", "%25") : part.getValue());
        }

        if (!extended) {
            return text;
        }

        // Extended values have the form charset'language'percent-encoded-text.
        int firstQuote = text.indexOf('\'', 0);
        int secondQuote = text.indexOf('\'', firstQuote + 1);
        // firstQuote > 0 requires a non-empty charset. Otherwise the whole text, quotes included,
        // is decoded with an empty charset.
        if (firstQuote > 0 && secondQuote > firstQuote) {
            charset = text.substring(0, firstQuote);
            String language = text.substring(firstQuote + 1, secondQuote);
            text = text.substring(secondQuote + 1);
        }

        byte[] bytes = CodecUtil.toBytes(text);
        ByteStream output = new ByteStream();
        output.setCharset(charset);

        int position = 0;
        while(position < bytes.length) {
            byte current = bytes[position++];
            // A '%' byte is replaced by the byte parsed from the next two characters, and position
            // then skips over them. All other bytes are copied unchanged.
            if (current == 37) {
                current = Base64Codec.parseHexByte(bytes, position);
                position += 2;
            }

            output.appendByte(current);
        }

        return output.toText();
    }

    public static boolean containsName(Vector parameters, String name) {
        for(int index = 0; index < parameters.size(); ++index) {
            HeaderParameter parameter = (HeaderParameter)parameters.elementAt(index);
            if (parameter.matchesName(name)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the first match. It returns "" both when the name is missing and when the value is
     * empty; use containsName to tell these apart.
     */
    public static String getValueByName(Vector parameters, String name) {
        for(int index = 0; index < parameters.size(); ++index) {
            HeaderParameter parameter = (HeaderParameter)parameters.elementAt(index);
            if (parameter.matchesName(name)) {
                return parameter.getValue();
            }
        }

        return "";
    }

    public HeaderParameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public boolean matchesName(String other) {
        return other.equalsIgnoreCase(this.name);
    }

    @Override
    public String toString() {
        return this.name + "=\"" + this.value + "\"";
    }
}
