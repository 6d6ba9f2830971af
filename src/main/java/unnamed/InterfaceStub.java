/*
 * Binder base that registers itself as the local interface for the given descriptor and routes
 * incoming transactions to onInternalTransact, which subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String interfaceToken){
        attachInterface(this,interfaceToken);
    }
    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException{
        // codes above the user range are offered to Binder first
        if(transactionCode>16777215){
            if(super.onTransact(transactionCode,data,reply,flags)){
                return true;
            }
        }
        else{
            // A code in the user range must carry the matching interface token, and
            // enforceInterface throws SecurityException when the caller's descriptor differs.
            data.enforceInterface(getInterfaceDescriptor());

        }
        // A code above the range that Binder did not handle also ends up here.
        return onInternalTransact(transactionCode,data,reply,flags);
    }

    public boolean onInternalTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException{
        throw null;
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

}
