/*
 * Bundles the state shared by the operators of one ExprEngine: a code reader, a register bank, a
 * data manager, an object finder, and a frame and listener that are set later. The constructor
 * creates the first four. reset releases the registers and nulls every reference, after which all
 * getters return null.
 */
package app.expr;

import com.vivo.advv.vaf.expr.engine.DataManager;

import app.expr.code.ExprListener;
import app.finder.ObjectFinderManager;

public class ExprContext {
    private ExprListener statusCallback;
    private CodeReader codeReader;
    private RegisterManager registerManager;
    private DataManager dataManager;
    private PhoneVerifier frame;
    private ObjectFinderManager helper;

    public ExprContext(){
        codeReader = new CodeReader();
        registerManager = new RegisterManager();
        dataManager = new DataManager();
        helper = new ObjectFinderManager();
    }

    public RegisterManager getRegisterManager() {
        return registerManager;
    }

    public CodeReader getCodeReader() {
        return codeReader;
    }

    public PhoneVerifier getFrame() {
        return frame;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public ObjectFinderManager getHelper() {
        return helper;
    }

    public void reset(){
        codeReader = null;
        // A second call to reset would throw here, because registerManager is already null by
        // then.
        registerManager.release();
        registerManager = null;
        dataManager = null;
        frame = null;
        statusCallback = null;
        helper = null;
    }

    public void setFrame(PhoneVerifier frame) {
        this.frame = frame;
    }

    public void setListener(ExprListener l) {
        this.statusCallback = l;
    }

    public ExprListener getListener() {
        return statusCallback;
    }
}
