/*
 * Holds a fixed bank of 20 Register objects addressed by index, all created up front by the
 * constructor.
 */
package app.expr;

import app.pool.Register;

public class RegisterManager {
    private static final String TAG = "RegisterManager_TMTEST";
    public static final int REGISTER_COUNT = 20;

    private Register[] registers;

    public RegisterManager(){
        registers = new Register[REGISTER_COUNT];
        for(int i = 0; i < registers.length; ++i){
            registers[i] = new Register();
        }
    }

    public Register getRegister(int index) {
        // An index outside 0..19 returns null instead of throwing. After release, every call
        // throws, because the array is null.
        if(index >= 0 && index < REGISTER_COUNT){
            return registers[index];
        }
        return null;
    }

    public void release(){
        registers = null;
    }
}
