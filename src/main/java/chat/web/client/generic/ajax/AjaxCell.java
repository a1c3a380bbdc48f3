/*
 * Builds a table "cell" XML node. Its content and extra properties are written directly at
 * construction, so prepareToGenerate has nothing left to copy and stays empty.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

import java.util.HashMap;

/**
 * Reprezinta o celula de table.
 * 
 */
public class AjaxCell extends BaseXml {

    public static final String TAG_NAME = "cell";

    public AjaxCell() {
        super(TAG_NAME);
    }

    public AjaxCell(String content) {
        super(TAG_NAME);
        setContent(content);
    }

    public AjaxCell(String content, HashMap<String, String> properties) {
        super(TAG_NAME);
        setContent(content);
        addProperties(properties);
    }

    public void prepareToGenerate() {
    }

    /**
     * Only delegates to BaseXml; properties added here go straight into the node.
     */
    @Override
    public void addProperty(String key, String value) {
        super.addProperty(key, value);
    }

}
