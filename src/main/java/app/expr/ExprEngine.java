/*
 * Interprets a CodeSegment as a sequence of one-byte operator indexes. The constructor fills a
 * table of 26 operator instances whose list position is their opcode. bindContext hands each
 * operator the shared ExprContext, and execute then positions that context's reader on the code.
 * execute reads an opcode, prepares and runs that operator, and repeats while the operator returns
 * 1 and code remains. release frees the operators and resets the context.
 */
package app.expr;

import java.util.ArrayList;
import java.util.List;

import ui.util.Logger;

import app.expr.code.CodeSegment;
import app.expr.code.ExprListener;

import app.expr.operator.RewardAd;
import app.expr.operator.OperatorA;
import app.expr.operator.OperatorB;
import app.expr.operator.OperatorC;
import app.expr.operator.BaseAdView;
import app.expr.operator.OperatorE;
import app.expr.operator.AdReporter;
import app.expr.operator.UserCenterItem;
import app.expr.operator.PackageVersion;
import app.expr.operator.HashHelper;
import app.expr.operator.ActivityNavigator;
import app.expr.operator.AppUtils;
import app.expr.operator.OperatorL;
import app.expr.operator.OperatorM;
import app.expr.operator.OperatorN;
import app.expr.operator.AdResponseHandler;
import app.expr.operator.ParamFormatter;
import app.expr.operator.OperatorQ;
import app.expr.operator.OperatorR;
import app.expr.operator.OperatorS;
import app.expr.operator.RequestCallback;
import app.expr.operator.VideoCounter;
import app.expr.operator.StringCipher;
import app.expr.operator.OperatorW;
import app.expr.operator.OperatorX;
import app.expr.operator.SignatureUtil;
import app.expr.operator.OperatorZ;

/**
 * expr engine.
 */
public class ExprEngine {
    private static final String TAG = "ExprEngine_TMTEST";
    /**
     * The list index is the opcode, so the order of the adds in the constructor defines the
     * encoding, and inserting or reordering one shifts every later opcode.
     */
    private List<RewardAd> operators = new ArrayList<>();
    private ExprContext context;
    private int mOperatorCount;

    public ExprEngine(){
        context = new ExprContext();
        operators.add(new OperatorA());
        operators.add(new OperatorB());
        operators.add(new OperatorC());
        operators.add(new BaseAdView());
        operators.add(new OperatorE());
        operators.add(new AdReporter());
        operators.add(new UserCenterItem());
        operators.add(new PackageVersion());
        operators.add(new HashHelper());
        operators.add(new ActivityNavigator());
        operators.add(new AppUtils());
        operators.add(new OperatorL());
        operators.add(new OperatorM());
        operators.add(new OperatorN());
        operators.add(new AdResponseHandler());
        operators.add(new ParamFormatter());
        operators.add(new OperatorQ());
        operators.add(new OperatorR());
        operators.add(new OperatorS());
        operators.add(new RequestCallback());
        operators.add(new VideoCounter());
        operators.add(new StringCipher());
        operators.add(new OperatorW());
        operators.add(new OperatorX());
        operators.add(new SignatureUtil());
        operators.add(new OperatorZ());

        // The cached size limits valid opcodes to 0..25.
        mOperatorCount = operators.size();
    }

    public void setListener(ExprListener l){
        context.setListener(l);
    }

    /**
     * Runs the operators encoded in the code segment one after another.
     *
     * @param arg  argument passed to each operator
     * @param code code to run
     * @return true if the last executed operator returned 1, otherwise false.
     */
    public boolean execute(Object arg, CodeSegment code){
        boolean success = true;
        // A null segment returns false without touching the reader.
        if(code == null)  return !success;
        CodeReader reader = context.getCodeReader();
        reader.init(code);

        // The first operator overwrites this starting value. It only survives when the first
        // opcode is out of range, and then the result is false.
        int state = 2;
        do{
            // For an empty segment readByte logs an error and returns 0, so operator 0 runs once.
            byte opcode = reader.readByte();
            // A negative byte, or a value at or above the table size, stops execution before any
            // operator for it runs.
            if(opcode <= -1 || opcode >= mOperatorCount){
                Logger.error(TAG, "operator code error:" + opcode);
                break;
            }
            RewardAd operator = operators.get(opcode);
            operator.prepare();
            state = operator.execute(arg);
            // The loop stops at the first result other than 1 or once the reader is at the end.
            // Results 1, 1, 0 stop at the third operator and return false; results 1, 1 ending at
            // the last byte return true.
            if(1 != state || reader.isEnd()){
                break;
            }
        }while (true);

        return state == 1;
    }

    public void bindContext() {
        // Every operator receives the same context instance, so they share its reader, registers
        // and data.
        for(RewardAd operator : operators){
            operator.bind(context);
        }
    }

    public ExprContext getContext() {
        return context;
    }

    public void setFrame(PhoneVerifier frame) {
        context.setFrame(frame);
    }

    public void release() {
        for(RewardAd operator : operators){
            operator.release();
        }

        operators.clear();
        // After this the context's members are null, so bindContext and execute must not be called
        // again.
        context.reset();
    }
}
