package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

import java.util.Collection;

/**
 * Reprezinta o actiunea ce se va executa in grafica.
 * 
 */
public class AjaxAction extends BaseXml {

    public static final String DO_AJAX_TIMED = "ajaxTimed";

    public static final String DO_AJAX_HIDDE = "ajaxHidde";

    public static final String DO_AJAX_HIDDE_ALL = "ajaxHiddeAll";

    public static final String DO_LINK_TIMED = "linkTimed";

    public static final String DO_FUNCTION_TIMED_CALL = "functionTimedCall";

    private static final String TAG_NAME = "action";

    private static final String PRP_TO_DO = "toDo";

    private String toDo;

    public AjaxAction() {
        super(TAG_NAME);
    }

    public AjaxAction(String toDo) {
        super(TAG_NAME);
        this.toDo = toDo;
    }

    public AjaxAction(String toDo, Collection<AjaxParam> params) {
        super(TAG_NAME);
        this.toDo = toDo;
        // The whole collection is attached with no group name, the same way addParam attaches one
        // parameter.
        addChilds(null, params);
    }

    public void prepareToGenerate() {
        addProperty(PRP_TO_DO, toDo);
    }

    public void addParam(AjaxParam param) {
        addChild(null, param);
    }

    public String getToDo() {
        return toDo;
    }

    public void setToDo(String toDo) {
        this.toDo = toDo;
    }

}
