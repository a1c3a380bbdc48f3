/*
 * Builds a "form" XML node. AjaxElements go under "filters", "elements" or "footers", AjaxButtons
 * go under "buttons", and the form may also hold one AjaxTable. Elements and buttons are attached
 * the moment they are added. The title, action, flags and table are kept in fields and written by
 * prepareToGenerate. Adding a file-type element through any of the three element methods turns
 * multiPart on. getLastElementAdded and getLastButtonAdded return the most recent element and
 * button.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.BooleanUtils;
import biz.statum.sdk.util.CollectionUtil;
import biz.statum.sdk.util.StringUtil;
import biz.statum.sdk.xml.BaseXml;

import java.util.Collection;

/**
 * Form. Contine elemente, buttoane, etc. De asemenea, poate contine si AjaxTable.
 * 
 * @see AjaxTable
 * 
 */
public class AjaxForm extends BaseXml {

    private static final String TAG_NAME = "form";

    // Elementele continute in form: element si button.
    private static final String TAG_FILTER = "filters";

    private static final String TAG_FOOTER = "footers";

    private static final String TAG_ELEMENTS = "elements";

    private static final String TAG_BUTTONS = "buttons";

    // Parametrii posibili: action, ajaxSubmit, ajaxNewPanel, closeAll.
    private static final String PRP_ACTION = "action";

    private static final String PRP_AJAXSUBMIT = "ajaxsubmit";

    private static final String PRP_AJAXNEWPANEL = "ajaxNewPanel";

    private static final String PRP_AUTOEXPAND = "autoExpand";

    private static final String PRP_CLOSEALL = "closeAll";

    private static final String PRP_TITLE = "title";

    private static final String PRP_SHOW_ERRORS = "showErrors";

    private static final String PRP_MULTIPART = "multiPart";

    private String title;

    private String action;

    private boolean ajaxSumbit;

    private boolean newAjaxPanel;

    private boolean autoExpand;

    private boolean closeAll;

    private boolean showErrors = true;

    /**
     * Turned on by adding a file element. Adding other elements never turns it back off; only
     * setMultiPart(false) does.
     */
    private boolean multiPart = false;

    /**
     * When true, prepareToGenerate passes the title through StringUtil.toXml before writing it.
     */
    private boolean hasHtmlTitle = false;

    private AjaxTable table;

    private AjaxElement lastElementAdded;

    private AjaxButton lastButtonAdded;

    /**
     * Each constructor overload fills one more argument. Flags that are not given stay false,
     * except showErrors, which starts true.
     */
    public AjaxForm(String title) {
        super(TAG_NAME);
        this.title = title;
        this.action = null;
        this.ajaxSumbit = false;
        this.newAjaxPanel = false;
        this.autoExpand = false;
    }

    public AjaxForm(String title, String action) {
        super(TAG_NAME);
        this.title = title;
        this.action = action;
        this.ajaxSumbit = false;
        this.newAjaxPanel = false;
        this.autoExpand = false;
    }

    public AjaxForm(String title, String action, boolean ajaxSubmit) {
        super(TAG_NAME);
        this.title = title;
        this.action = action;
        this.ajaxSumbit = ajaxSubmit;
        this.newAjaxPanel = false;
        this.autoExpand = false;
    }

    public AjaxForm(String title, String action, boolean ajaxSubmit, boolean newAjaxPanel) {
        super(TAG_NAME);
        this.title = title;
        this.action = action;
        this.ajaxSumbit = ajaxSubmit;
        this.newAjaxPanel = newAjaxPanel;
        this.autoExpand = false;
    }

    /**
     * The table is attached here with no group name, not when setTable is called, so the table set
     * at the time of this call is the one that ends up in the node. Every boolean is written as
     * text through BooleanUtils.toString.
     */
    public void prepareToGenerate() {
        addProperty(PRP_TITLE, hasHtmlTitle ? StringUtil.toXml(title) : title);
        addProperty(PRP_ACTION, action);
        addProperty(PRP_AJAXSUBMIT, BooleanUtils.toString(ajaxSumbit));
        addProperty(PRP_AJAXNEWPANEL, BooleanUtils.toString(newAjaxPanel));
        addProperty(PRP_AUTOEXPAND, BooleanUtils.toString(autoExpand));
        addProperty(PRP_CLOSEALL, BooleanUtils.toString(closeAll));
        addProperty(PRP_SHOW_ERRORS, BooleanUtils.toString(showErrors));
        addProperty(PRP_MULTIPART, BooleanUtils.toString(multiPart));
        addChild(null, table);
    }

    /**
     * A null element skips the file check but is still passed to addChild and becomes
     * lastElementAdded.
     */
    public void addFilterElement(AjaxElement element) {
        if (element != null && AjaxElement.TYPE_FILE.equals(element.getType())) {
            multiPart = true;
        }
        addChild(TAG_FILTER, element);
        lastElementAdded = element;
    }

    public void addFooterElement(AjaxElement element) {
        if (element != null && AjaxElement.TYPE_FILE.equals(element.getType())) {
            multiPart = true;
        }
        addChild(TAG_FOOTER, element);
        lastElementAdded = element;
    }

    /**
     * Same multiPart rule as filters and footers. For example, adding
     * AjaxElementFactory.file("doc", "Document") here sets multiPart to true.
     */
    public void addElement(AjaxElement element) {
        if (element != null && AjaxElement.TYPE_FILE.equals(element.getType())) {
            multiPart = true;
        }
        addChild(TAG_ELEMENTS, element);
        lastElementAdded = element;
    }

    public void addElementProperty(String key, String value) {
        super.addChildProperty(TAG_ELEMENTS, key, value);
    }

    /**
     * A null or empty collection adds nothing. Each element goes through addElement, so file
     * elements still set multiPart, and afterwards lastElementAdded is the last element in
     * iteration order.
     */
    public void addElements(Collection<AjaxElement> elements) {
        if (CollectionUtil.notEmpty(elements)) {
            for (final AjaxElement element : elements) {
                addElement(element);
                lastElementAdded = element;
            }
        }
    }

    /**
     * Buttons are attached at once and have no effect on multiPart.
     */
    public void addButton(AjaxButton button) {
        addChild(TAG_BUTTONS, button);
        lastButtonAdded = button;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public boolean isAjaxSumbit() {
        return ajaxSumbit;
    }

    public void setAjaxSumbit(boolean ajaxSumbit) {
        this.ajaxSumbit = ajaxSumbit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AjaxTable getTable() {
        return table;
    }

    /**
     * Only stored; the table reaches the form node when prepareToGenerate runs.
     */
    public void setTable(AjaxTable table) {
        this.table = table;
    }

    public boolean isAutoExpand() {
        return autoExpand;
    }

    public void setAutoExpand(boolean autoExpand) {
        this.autoExpand = autoExpand;
    }

    public boolean isNewAjaxPanel() {
        return newAjaxPanel;
    }

    public void setNewAjaxPanel(boolean newAjaxPanel) {
        this.newAjaxPanel = newAjaxPanel;
    }

    public boolean isCloseAll() {
        return closeAll;
    }

    public void setCloseAll(boolean closeAll) {
        this.closeAll = closeAll;
    }

    public void setShowErrors(boolean showErrors) {
        this.showErrors = showErrors;
    }

    public boolean isShowErrors() {
        return showErrors;
    }

    public boolean isMultiPart() {
        return multiPart;
    }

    public void setMultiPart(boolean multiPart) {
        this.multiPart = multiPart;
    }

    /**
     * Returns null until an element is added, and also when the last element added was null.
     */
    public AjaxElement getLastElementAdded() {
        return lastElementAdded;
    }

    public AjaxButton getLastButtonAdded() {
        return lastButtonAdded;
    }

    public boolean hasHtmlTitle() {
        return hasHtmlTitle;
    }

    /**
     * Called with an argument, hasHtmlTitle acts as the setter; with none, it is the getter above.
     */
    public void hasHtmlTitle(boolean hasHtmlTitle) {
        this.hasHtmlTitle = hasHtmlTitle;
    }
}
