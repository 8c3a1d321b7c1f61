package gnu.kawa.functions;

/**
 * Stand-in for Kawa's gnu.kawa.functions.Format: the first argument is the format, and each
 * following argument's text goes where its ~A stands.
 */
public class Format {
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int from = 0;
        int next = 1;
        // Only ~A is replaced here and the column is ignored, unlike Kawa's Format, which also
        // handles directives such as ~S and ~%.
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
            out.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
