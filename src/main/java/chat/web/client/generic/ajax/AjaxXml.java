/*
 * Builds the root skb element, which wraps an optional AjaxLoad and groups AjaxAction children
 * under the actions tag. Every constructor marks it as the main tag.
 */
package chat.web.client.generic.ajax;

import biz.statum.sdk.xml.BaseXml;

import java.util.Collection;

public class AjaxXml extends BaseXml {

    private static final String TAG_NAME = "skb";

    /**
     * One shared instance is built once at class load and holds a single DO_AJAX_HIDDE action with
     * parameter "100". Anything added to it later is seen by every user.
     */
    public static final AjaxXml JUST_CLOSE_ALL;
    static {
        JUST_CLOSE_ALL = new AjaxXml();

        AjaxAction closeAjax = new AjaxAction(AjaxAction.DO_AJAX_HIDDE);
        closeAjax.addParam(new AjaxParam("100"));
        JUST_CLOSE_ALL.addAction(closeAjax);
    }

    /**
     * This is a compile-time constant, so the static block above can use it through addAction even
     * though it is declared afterwards.
     */
    private static final String TAG_ACTIONS = "actions";

    /**
     * This is kept beside the child only so getLoad can return it. It stays null when the
     * no-argument constructor is used.
     */
    private AjaxLoad toLoad;

    public AjaxXml() {
        super(TAG_NAME);
        super.setMainTag(true);
    }

    public AjaxXml(AjaxLoad toLoad) {
        super(TAG_NAME);
        super.setMainTag(true);
        this.addChild(null, toLoad);
        this.toLoad = toLoad;
    }

    public AjaxXml(AjaxLoad toLoad, Collection<AjaxAction> actions) {
        super(TAG_NAME);
        super.setMainTag(true);
        this.addChild(null, toLoad);
        this.addChilds(TAG_ACTIONS, actions);
        this.toLoad = toLoad;
    }

    public void prepareToGenerate() {
        //nothing to do
    }

    public void addAction(AjaxAction action) {
        this.addChild(TAG_ACTIONS, action);
    }

    public AjaxLoad getLoad() {
        return toLoad;
    }
}
