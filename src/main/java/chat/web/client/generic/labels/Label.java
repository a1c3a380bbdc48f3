/*
 * Loads UI label strings per language from classpath files named lang/lang_<code>.txt and caches
 * each loaded set in a static map. getInstance lazily creates the single Label object. loadLabels
 * normalises the language code and returns the cached map when there is one; otherwise it reads
 * the properties file into a new map.
 */
package chat.web.client.generic.labels;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class Label {
    private static Label instance = null;
    /**
     * The map is keyed by lowercased language code and, being static, is shared across every call.
     */
    private static HashMap<String, HashMap<String, String>> labelsHash = new HashMap<String, HashMap<String, String>>();

    private Label() {

    }

    public static Label getInstance() {
        if (instance == null) {
            instance = new Label();
        }
        return instance;
    }

    /**
     * A null or empty lang falls back to "en", and case is folded, so "EN" and "en" both read
     * lang/lang_en.txt. A missing or unreadable file is reported on standard output and yields a
     * fresh empty map that is not cached, so later calls try the file again.
     */
    public HashMap<String, String> loadLabels(String lang) {
        try {
            if (lang == null || lang.length() == 0) {
                lang = "en";
            }
            lang = lang.toLowerCase();

            // already loaded
            if( labelsHash.containsKey(lang) ) {
                return labelsHash.get(lang);
            }

            Properties file = new Properties();
            InputStream inputStream = this.getClass().getClassLoader().getResourceAsStream("lang/lang_"+lang.toLowerCase()+".txt");
            if (inputStream != null) {
                try {
                    file.load(inputStream);
                } finally {
                    inputStream.close();
                }

                HashMap<String, String> newLabels = new HashMap<String, String>();

                Enumeration<?> names = file.propertyNames();
                while (names.hasMoreElements()) {
                    String prpName = (String) names.nextElement();
                    newLabels.put(prpName, file.getProperty(prpName));
                }

                labelsHash.put(lang, newLabels);
                // The cached map itself is returned, so changes a caller makes to it show up in
                // later calls for the same language.
                return labelsHash.get(lang);
            } else {
                System.out.println("Language file lang/lang_" + lang + ".txt not found.");
            }
        } catch (Exception ex) {
            System.out.println("Language file lang/lang_" + lang + ".txt could not be read: " + ex);
        }

        return new HashMap<String, String>();
    }

}
