/*
 * Describes one form field as an "element" XML node. A type string picks the kind of widget, and
 * the text, title, name, value, id, handler and flags are kept in fields until prepareToGenerate
 * writes them. Choices go under an "options" child group and listed values under "values".
 * AjaxElementFactory is the usual way to get a configured element. The value goes out either as a
 * property or as the node content, depending on valueAsAttribute, which the two setValue overloads
 * control.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.BooleanUtils;
import biz.statum.sdk.xml.BaseXml;

/**
 * Reprezinta un element de tip form. Poate sa fie ascuns, text, select, etc.
 * Incerca sa foloseasca AjaxElementFactory, care faciliteaza crearea unor
 * elemente.
 * 
 * @see AjaxElementFactory
 * 
 */
public class AjaxElement extends BaseXml {

    public static final String TYPE_TEXT = "text";

    public static final String TYPE_PASSWORD = "password";

    public static final String TYPE_HIDDEN = "hidden";

    public static final String TYPE_EMPTY = "empty";

    public static final String TYPE_SELECT = "select";

    public static final String TYPE_SELECT_MULTIPLE = "selectMultiple";

    public static final String TYPE_CHECKBOX = "checkbox";

    static final String TYPE_FIXED = "fixed";

    static final String TYPE_TEXTAREA = "textarea";

    static final String TYPE_2_COLUMN = "2column";

    static final String TYPE_2_COLUMN_TITLE = "2columnTitle";

    static final String TYPE_IMAGE = "image";

    static final String TYPE_FLASH = "flash";

    static final String TYPE_FLASH_VIDEO = "flashVideo";

    static final String TYPE_LIST = "list";

    static final String TYPE_RADIOBUTTON = "radio";

    /**
     * This type never reaches the output as is; prepareToGenerate turns it into TYPE_SELECT with
     * "true" and "false" options.
     */
    static final String TYPE_SELECT_BOOLEAN = "selectBoolean";

    static final String TYPE_FILE = "file";

    static final String TYPE_EDITOR = "editor";

    /**
     * One shared instance, returned by every AjaxElementFactory.empty() call, so any change made
     * to it shows up wherever it is used.
     */
    static final AjaxElement ELEMENT_EMPTY = new AjaxElement(null, TYPE_EMPTY, null, null);

    private static final String TAG_NAME = "element";

    // Elementele contine fie options, fie values. In cazul select-ului poate
    // sa contina si parametrul selected.
    private static final String TAG_OPTIONS_CHILD = "options";

    private static final String TAG_VALUES_CHILD = "values";

    private static final String PRP_TEXT = "text";

    private static final String PRP_TITLE = "title";

    private static final String PRP_TYPE = "type";

    private static final String PRP_NAME = "name";

    private static final String PRP_VALUE = "value";

    private static final String PRP_ID = "id";

    private static final String PRP_HTML = "html";

    private static final String PRP_SELECTED = "selected";

    private static final String PRP_ON_CHANGE = "onChange";

    private static final String PRP_VALUE_AS_ATTRIBUTE = "valueAsAttribute";

    private String text;

    private String title;

    private String type;

    private String name;

    private String value;

    private String id;

    private boolean html;

    private boolean selected;

    /**
     * Starts true, so the value is written as an attribute unless setValue(value, false) is
     * called, as the textarea factories do.
     */
    private boolean valueAsAttribute = true;

    private String onChange;

    public AjaxElement() {
        super(TAG_NAME);
    }

    /**
     * Private and used here only to build ELEMENT_EMPTY; html and selected are set false
     * explicitly.
     */
    private AjaxElement(String text, String type, String name, String value) {
        super(TAG_NAME);
        this.text = text;
        this.type = type;
        this.name = name;
        this.value = value;
        this.html = false;
        this.selected = false;
    }

    public AjaxElement(String text, String type, String name, String value, boolean html, boolean selected) {
        super(TAG_NAME);
        this.text = text;
        this.type = type;
        this.name = name;
        this.value = value;
        this.html = html;
        this.selected = selected;
    }

    /**
     * The boolean-select rewrite runs before the properties are written, so the emitted type is
     * "select". Because type has changed, a second call does not add the true/false options again.
     * For example, after setValue("x", false) the node gets valueAsAttribute "false" and content
     * x, with no value property.
     */
    public void prepareToGenerate() {
        if (TYPE_SELECT_BOOLEAN.equals(type)) {
            type = TYPE_SELECT;
            addOption(new AjaxOption("true", "true"));
            addOption(new AjaxOption("false", "false"));
        }
        addProperty(PRP_TEXT, text);
        addProperty(PRP_TITLE, title);
        addProperty(PRP_TYPE, type);
        addProperty(PRP_NAME, name);
        addProperty(PRP_ID, id);
        addProperty(PRP_HTML, BooleanUtils.toString(html));
        addProperty(PRP_SELECTED, BooleanUtils.toString(selected));
        addProperty(PRP_ON_CHANGE, onChange);
        addProperty(PRP_VALUE_AS_ATTRIBUTE, BooleanUtils.toString(valueAsAttribute));
        if (valueAsAttribute) {
            addProperty(PRP_VALUE, value);
        } else {
            setContent(value);
        }
    }

    /**
     * Used by the select, list, radio and multiple factories and by the boolean-select rewrite
     * above.
     */
    public void addOption(AjaxOption option) {
        addChild(TAG_OPTIONS_CHILD, option);
    }

    public void addValue(AjaxText text) {
        addChild(TAG_VALUES_CHILD, text);
    }

    /**
     * Always switches back to attribute mode, even after an earlier setValue(value, false).
     */
    public void setValue(String value) {
        setValue(value, true);
    }

    /**
     * The value and its placement are stored together; neither is written until prepareToGenerate.
     */
    public void setValue(String value, boolean asAttribute) {
        this.value = value;
        valueAsAttribute = asAttribute;
    }

    @Override
    public void addProperty(String key, String value) {
        super.addProperty(key, value);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHtml() {
        return html;
    }

    public void setHtml(boolean html) {
        this.html = html;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Protected, so it is reachable from subclasses and from AjaxElementFactory in this package,
     * which sets ids for hidden and editor fields.
     */
    protected String getId() {
        return id;
    }

    protected void setId(String id) {
        this.id = id;
    }

    public String getOnChange() {
        return onChange;
    }

    public void setOnChange(String onChange) {
        this.onChange = onChange;
    }
}
