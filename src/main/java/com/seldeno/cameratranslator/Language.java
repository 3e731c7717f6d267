package com.seldeno.cameratranslator;

// A language the spinners list: the name they show and the translator's int language code.
public class Language {

    /**
     * Package-private and mutable: same-package code may read or change them without the getter.
     */
    String name;
    int langCode;

    public Language(String name, int langCode) {
        this.name = name;
        this.langCode = langCode;
    }

    public int getLangCode() {
        return langCode;
    }

    // The spinners' ArrayAdapters show toString().
    @Override
    public String toString() {
        return name;
    }
}
