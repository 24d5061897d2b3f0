/*
 * Defines a two-method Binder interface, with fetchString as transaction code 1 and isReady as
 * code 2. On the serving side, Stub.onTransact checks the interface token, runs the method and
 * writes a no-exception marker and then the result into the reply. asInterface returns a
 * same-process RemoteService directly, or otherwise wraps the binder in Proxy, which marshals each
 * call into pooled Parcels. If transact returns false while sDefaultImpl is set, Proxy delegates
 * to that implementation. Descriptor strings are built at run time by the two decode helpers.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    String fetchString() throws RemoteException;

    boolean isReady() throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteService {
        private static final String DESCRIPTOR = decodeString("", 92);
        public static RemoteService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null; an object from queryLocalInterface that implements
         * RemoteService is used directly, so no Parcel marshalling takes place.
         */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface iInterface =
                    binder.queryLocalInterface(decodeString("", 44));
            if (iInterface  != null  &&  iInterface  instanceof  RemoteService) {
                return RemoteService.class.cast(iInterface);
            }

            return new Proxy(binder);
        }


        public static class Proxy implements RemoteService {
            /**
             * Fallback that both Proxy methods use only when transact reports that the code was
             * not handled.
             */
            public static RemoteService sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            // Decodes a string of character pairs with a chained XOR.
            private static String decodeToken(String string, int key) {
                try {
                    int length = string.length() / 2;
                    char[] chars = string.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int charIndex = i * 2;
                        // Each pair of characters gives one byte: the first character's position
                        // in the lookup alphabet is the high nibble and the second's is the low
                        // nibble, so a trailing odd character is ignored.
                        bytes[i] = (byte)(("".indexOf(chars[charIndex]) << 4) | "".indexOf(chars[charIndex + 1]));
                    }
                    // Chained XOR: byte 0 is XORed with 0x30, and each later byte with the
                    // previous decoded byte and with key^0x17, so bytes must be decoded in order;
                    // key 68 (0x44) gives a mask of 0x53.
                    int mask = key ^ 0x17;
                    bytes[0] = (byte)((byte)0x30 ^ bytes[0]);
                    int previous = bytes[0];
                    for (int i = 1; i < length; i++) {
                        previous = bytes[i] ^ previous ^ mask;
                        bytes[i] = (byte)previous;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String fetchString() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("", 68));

                    // The reply is parsed unless transact returned false and a default
                    // implementation is set; readException rethrows any exception the serving side
                    // wrote.
                    if (remote.transact(1, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }

                    return getDefaultImpl().fetchString();
                } finally {
                    // Both Parcels come from Parcel.obtain's pool and are recycled on every path,
                    // including when an exception is thrown.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("", 48));

                    if (remote.transact(2, data, reply, 0) || getDefaultImpl() == null) {
                        reply.readException();
                        // The boolean travels as an int, matching the writeInt of 1 or 0 in
                        // onTransact.
                        return reply.readInt() != 0;
                    }

                    return getDefaultImpl().isReady();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            final String descriptorName = decodeString("", 80);

            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                // This value equals IBinder.INTERFACE_TRANSACTION, which is answered with the
                // descriptor and needs no token check.
                case 1598968902: {
                    reply.writeString(descriptorName);
                    return true;
                }
                case 2:{
                    // enforceInterface rejects a call whose token differs from the descriptor
                    // before isReady runs.
                    data.enforceInterface(descriptorName);
                    boolean isReady = isReady();
                    // writeNoException must come before the result, because Proxy calls
                    // readException before it reads the value.
                    reply.writeNoException();
                    reply.writeInt(isReady ? 1 : 0);
                    return true;
                }
                case 1:{
                    data.enforceInterface(descriptorName);
                    String dataString = fetchString();
                    reply.writeNoException();
                    reply.writeString(dataString);
                    return true;
                }
            }
        }

        // Decodes a string of character pairs with a chained XOR.
        private static String decodeString(String string, int key) {
            try {
                int length = string.length() / 2;
                char[] chars = string.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int charIndex = i * 2;
                    bytes[i] = (byte)(("".indexOf(chars[charIndex]) << 4) | "".indexOf(chars[charIndex + 1]));
                }
                // Same scheme as Proxy.decodeToken with other constants: the first byte is XORed
                // with 12, and the mask is key^16.
                int mask = key ^ 16;
                bytes[0] = (byte)((byte)12 ^ bytes[0]);
                int previous = bytes[0];
                for (int i = 1; i < length; i++) {
                    previous = bytes[i] ^ previous ^ mask;
                    bytes[i] = (byte)previous;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

    }
}
