/*
 * A language's name, saved as the setting when applied, and its flag URL.
 */
package model;

public class LanguageItem
{
    public final String name;
    public final String flagUrl;

    public LanguageItem(String name, String flagUrl) {
        this.name = name;
        this.flagUrl = flagUrl;
    }
}
