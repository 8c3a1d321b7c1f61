package gnu.expr;

/**
 * Stand-in for Kawa's gnu.expr.Language: the language that evaluates code, one of them the
 * default.
 */
public abstract class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
