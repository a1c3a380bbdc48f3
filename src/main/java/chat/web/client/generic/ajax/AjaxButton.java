/*
 * Builds a "button" XML node whose text, onclick handler, type and id are kept in fields until
 * prepareToGenerate copies them into properties. The constructors differ only in which fields they
 * fill. The one- and two-argument forms fix the type to TYPE_SUBMIT, and the no-argument form
 * leaves every field null.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

/**
 * Reprezinta un buton.
 * 
 */
public class AjaxButton extends BaseXml {

    public static final String ONCLICK_HIDDE_ELEMENT = "hiddeElement";

    public static final String TYPE_SUBMIT = "submit";

    public static final String TYPE_SHOW_AJAX = "showAjax";

    public static final String TYPE_URL = "url";

    public static final String TYPE_BUTTON = "button";

    private static final String TAG_NAME = "button";

    private static final String PRP_TEXT = "text";

    private static final String PRP_ONCLICK = "onclick";

    private static final String PRP_TYPE = "type";

    private static final String PRP_ID = "id";

    private String text;

    private String onClick;

    private String type;

    private String id;

    public AjaxButton() {
        super(TAG_NAME);
    }

    /**
     * value becomes the button text and onClick stays null, giving a submit button with no
     * handler.
     */
    public AjaxButton(String value) {
        super(TAG_NAME);
        this.type = TYPE_SUBMIT;
        this.text = value;
        this.onClick = null;
    }

    public AjaxButton(String value, String onClick) {
        super(TAG_NAME);
        this.type = TYPE_SUBMIT;
        this.text = value;
        this.onClick = onClick;
    }

    /**
     * type is stored as given, with no check against the TYPE_ constants.
     */
    public AjaxButton(String type, String value, String onClick) {
        super(TAG_NAME);
        this.type = type;
        this.text = value;
        this.onClick = onClick;
    }

    /**
     * The only constructor that sets id; the others leave it null unless setId is called.
     */
    public AjaxButton(String type, String value, String onClick, String id) {
        super(TAG_NAME);
        this.type = type;
        this.text = value;
        this.onClick = onClick;
        this.id = id;
    }

    /**
     * The fields are read at this moment, so a setter called afterwards changes only the field.
     * There is no setter for type, so it can be chosen only through a constructor.
     */
    public void prepareToGenerate() {
        addProperty(PRP_TEXT, text);
        addProperty(PRP_ONCLICK, onClick);
        addProperty(PRP_TYPE, type);
        addProperty(PRP_ID, id);
    }

    public String getText() {
        return text;
    }

    public void setText(String value) {
        text = value;
    }

    public String getOnClick() {
        return onClick;
    }

    public void setOnClick(String onClick) {
        this.onClick = onClick;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
