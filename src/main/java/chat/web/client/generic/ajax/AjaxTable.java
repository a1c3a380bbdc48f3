/*
 * Builds a table element from rows and extends the package's own Xml base rather than BaseXml.
 */
package chat.web.client.generic.ajax;

import chat.web.client.generic.Xml;

import java.util.Collection;

public class AjaxTable extends Xml {

    private static final String TAG_NAME = "table";

    public AjaxTable() {
        super(TAG_NAME);
    }

    public AjaxTable(Collection<? extends AjaxRow> rows) {
        super(TAG_NAME);
        this.addChilds(null, rows);
    }

    @Override
    public void prepareToGenerate() {
        //nothing
    }

    /**
     * Creates an empty row, attaches it to this table, and returns it so the caller can add cells
     * afterwards.
     */
    public AjaxRow newRow() {
        AjaxRow row = new AjaxRow();
        this.addRow(row);
        return row;
    }

    public void addRow(AjaxRow row) {
        this.addChild(null, row);
    }
}
