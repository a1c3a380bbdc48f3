/*
 * Builds a "load" element that carries one payload (text, form, table or function) plus a canClose
 * flag. Each constructor sets exactly one payload field from its argument and leaves the other
 * three null. When canClose is not given it defaults to true. prepareToGenerate turns this state
 * into a type property, a canClose property and child elements.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.BooleanUtils;
import biz.statum.sdk.xml.BaseXml;

public class AjaxLoad extends BaseXml {

    public static final String LOAD_TEXT = "text";

    public static final String LOAD_FORM = "form";

    public static final String LOAD_TABLE = "table";

    public static final String LOAD_FUNCTION = "function";

    private static final String TAG_NAME = "load";

    private static final String PRP_TYPE = "type";

    private static final String PRP_CANCLOSE = "canClose";

    /**
     * No constructor sets more than one of these four payload fields, and prepareToGenerate relies
     * on that to name a single type.
     */
    private AjaxText text;

    private AjaxForm form;

    private AjaxTable table;

    private AjaxFunction function;

    private boolean canClose;

    /**
     * The single-argument constructors default canClose to true, while the two-argument forms
     * below take it explicitly.
     */
    public AjaxLoad(AjaxText text) {
        super(TAG_NAME);
        this.text = text;
        this.form = null;
        this.table = null;
        this.function = null;
        this.canClose = true;
    }

    public AjaxLoad(AjaxForm form) {
        super(TAG_NAME);
        this.text = null;
        this.form = form;
        this.table = null;
        this.function = null;
        this.canClose = true;
    }

    public AjaxLoad(AjaxFunction function) {
        super(TAG_NAME);
        this.text = null;
        this.form = null;
        this.table = null;
        this.function = function;
        this.canClose = true;
    }

    public AjaxLoad(AjaxTable table) {
        super(TAG_NAME);
        this.text = null;
        this.form = null;
        this.table = table;
        this.function = null;
        this.canClose = true;
    }

    public AjaxLoad(AjaxText text, boolean canClose) {
        super(TAG_NAME);
        this.text = text;
        this.form = null;
        this.table = null;
        this.function = null;
        this.canClose = canClose;
    }

    public AjaxLoad(AjaxForm form, boolean canClose) {
        super(TAG_NAME);
        this.text = null;
        this.form = form;
        this.table = null;
        this.function = null;
        this.canClose = canClose;
    }

    public AjaxLoad(AjaxTable table, boolean canClose) {
        super(TAG_NAME);
        this.text = null;
        this.form = null;
        this.table = table;
        this.function = null;
        this.canClose = canClose;
    }

    public AjaxLoad(AjaxFunction function, boolean canClose) {
        super(TAG_NAME);
        this.text = null;
        this.form = null;
        this.table = null;
        this.function = function;
        this.canClose = canClose;
    }

    /**
     * This only forwards to the superclass and adds no behaviour of its own.
     */
    @Override
    public void addProperty(String name, String value) {
        super.addProperty(name, value);
    }

    /**
     * The type comes from the first non-null payload in the order text, form, table, function. If
     * the constructor argument was null, type stays null and is still passed to addProperty.
     */
    public void prepareToGenerate() {
        String type = null;

        if (text != null) {
            type = LOAD_TEXT;
        } else if (form != null) {
            type = LOAD_FORM;
        } else if (table != null) {
            type = LOAD_TABLE;
        } else if (function != null) {
            type = LOAD_FUNCTION;
        }

        addProperty(PRP_TYPE, type);
        addProperty(PRP_CANCLOSE, BooleanUtils.toString(canClose));

        // All four payloads go to addChild in the same text, form, table, function order, and the
        // three unset ones are passed as null.
        addChild(null, text);
        addChild(null, form);
        addChild(null, table);
        addChild(null, function);
    }

    public AjaxForm getForm() {
        return form;
    }

    public AjaxText getText() {
        return text;
    }

    public AjaxTable getTable() {
        return table;
    }

    public AjaxFunction getFunction() {
        return function;
    }
}
