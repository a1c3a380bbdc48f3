/*
 * Static helpers that build a configured AjaxElement for each kind of form field. Each helper sets
 * one AjaxElement TYPE_ constant and fills only the fields that kind uses. Shorter overloads
 * delegate to longer ones, passing null or false for the missing arguments. Returned elements are
 * not yet prepared, so most settings stay in fields until the element's prepareToGenerate runs.
 * Only the sized area adds properties right away. empty() is the one helper that returns a shared
 * instance instead of a new one.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.util.CollectionUtil;

import java.util.Collection;

/**
 * Factory pentru realizati diverse tipuri de elemente de form.
 * 
 * @see AjaxElement
 * 
 */
public class AjaxElementFactory {

    public static AjaxElement columnText(String value) {
        return columnText(value, false);
    }

    /**
     * A two-column row carries only a value and no label text; isHtml becomes the html flag.
     */
    public static AjaxElement columnText(String value, boolean isHtml) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_2_COLUMN);
        element.setValue(value);
        element.setHtml(isHtml);
        return element;
    }

    /**
     * Unlike columnText, the heading goes into text and the value stays null.
     */
    public static AjaxElement title(String value) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_2_COLUMN_TITLE);
        element.setText(value);
        return element;
    }

    /**
     * Not a fresh element. Every call returns AjaxElement.ELEMENT_EMPTY, whose type is TYPE_EMPTY
     * and whose other fields are null.
     */
    public static AjaxElement empty() {
        return AjaxElement.ELEMENT_EMPTY;
    }

    /**
     * The name is fixed to "image", the path goes into value and the caption into text.
     */
    public static AjaxElement image(String path, String text) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_IMAGE);
        element.setName("image");
        element.setText(text);
        element.setValue(path);
        element.setHtml(false);
        return element;
    }

    public static AjaxElement flash(String path) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_FLASH);
        element.setName("flash");
        element.setValue(path);
        element.setHtml(false);
        return element;
    }

    /**
     * Built the same way as flash and also named "flash"; only the type differs.
     */
    public static AjaxElement video(String path) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_FLASH_VIDEO);
        element.setName("flash");
        element.setValue(path);
        element.setHtml(false);
        return element;
    }

    /**
     * Adding this element to an AjaxForm through any of its element methods sets that form's
     * multiPart flag.
     */
    public static AjaxElement file(String name, String text) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_FILE);
        element.setName(name);
        element.setText(text);
        return element;
    }

    public static AjaxElement list(String name, String text, String value) {
        return list(name, text, value, null);
    }

    /**
     * Options are added in iteration order. A null or empty collection adds none.
     */
    public static AjaxElement list(String name, String text, String value, Collection<AjaxOption> options) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_LIST);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        if (CollectionUtil.notEmpty(options)) {
            for (final AjaxOption option : options) {
                element.addOption(option);
            }
        }
        return element;
    }

    public static AjaxElement radio(String name, String value) {
        return radio(name, value, null);
    }

    public static AjaxElement radio(String name, String value, Collection<AjaxOption> options) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_RADIOBUTTON);
        element.setName(name);
        element.setValue(value);
        if (CollectionUtil.notEmpty(options)) {
            for (final AjaxOption option : options) {
                element.addOption(option);
            }
        }
        return element;
    }

    public static AjaxElement hidden(String name, String value) {
        return hidden(name, value, null);
    }

    /**
     * id may be null, which is what the two-argument overload passes.
     */
    public static AjaxElement hidden(String name, String value, String id) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_HIDDEN);
        element.setName(name);
        element.setValue(value);
        element.setId(id);
        return element;
    }

    /**
     * The editor is the only helper that forces html to true; the others set it false, take it as
     * an argument or leave the default false.
     */
    public static AjaxElement editor(String name, String value, String id) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_EDITOR);
        element.setName(name);
        element.setValue(value);
        element.setId(id);
        element.setHtml(true);
        return element;
    }

    public static AjaxElement text(String name, String text) {
        return text(name, text, null);
    }

    /**
     * Through the two-argument overload the value stays null and only the label is set.
     */
    public static AjaxElement text(String name, String text, String value) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_TEXT);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        return element;
    }

    public static AjaxElement password(String name, String text) {
        return password(name, text, null);
    }

    public static AjaxElement password(String name, String text, String value) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_PASSWORD);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        return element;
    }

    public static AjaxElement area(String name, String text) {
        return area(name, text, null);
    }

    /**
     * setValue(value, false) puts the value into the node content rather than a value attribute.
     */
    public static AjaxElement area(String name, String text, String value) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_TEXTAREA);
        element.setName(name);
        element.setText(text);
        element.setValue(value, false);
        return element;
    }

    /**
     * height and width become strings and are added as properties at once, for example 5 and 40
     * become "5" and "40". Unlike the other fields, they do not wait for prepareToGenerate.
     */
    public static AjaxElement area(String name, String text, String value, int height, int width) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_TEXTAREA);
        element.setName(name);
        element.setText(text);
        element.setValue(value, false);
        element.addProperty("height", Integer.toString(height));
        element.addProperty("width", Integer.toString(width));
        return element;
    }

    public static AjaxElement fixed(String text, String value) {
        return fixed(text, value, false);
    }

    public static AjaxElement fixed(String text, String value, boolean isHtml) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_FIXED);
        element.setText(text);
        element.setValue(value);
        element.setHtml(isHtml);
        return element;
    }

    /**
     * selected defaults to false through this three-argument form.
     */
    public static AjaxElement checkbox(String name, String text, String value) {
        return checkbox(name, text, value, false);
    }

    public static AjaxElement checkbox(String name, String text, String value, boolean selected) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_CHECKBOX);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        element.setSelected(selected);
        return element;
    }

    /**
     * Both shortcuts pass null for the value and the options.
     */
    public static AjaxElement select(String name, String text) {
        return select(name, text, null, null);
    }

    public static AjaxElement select(String name, String text, String value) {
        return select(name, text, value, null);
    }

    public static AjaxElement select(String name, String text, String value, Collection<AjaxOption> options) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_SELECT);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        if (CollectionUtil.notEmpty(options)) {
            for (final AjaxOption option : options) {
                element.addOption(option);
            }
        }
        return element;
    }

    /**
     * The boolean type becomes a select with "true" and "false" options only when the element's
     * prepareToGenerate runs.
     */
    public static AjaxElement booleanSel(String name, String text, String value) {
        final AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_SELECT_BOOLEAN);
        element.setName(name);
        element.setText(text);
        element.setValue(value);
        return element;
    }

    public static AjaxElement multiple(String name, String text) {
        return multiple(name, text, null);
    }

    /**
     * No value is set here, so value stays null whether or not options are given.
     */
    public static AjaxElement multiple(String name, String text, Collection<AjaxOption> options) {
        AjaxElement element = new AjaxElement();
        element.setType(AjaxElement.TYPE_SELECT_MULTIPLE);
        element.setName(name);
        element.setText(text);
        if (CollectionUtil.notEmpty(options)) {
            for (final AjaxOption option : options) {
                element.addOption(option);
            }
        }
        return element;
    }
}
