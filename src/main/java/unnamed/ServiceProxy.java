/*
 * Client-side Binder proxy for ServiceInterface. Each call writes the interface token and its
 * arguments into a fresh Parcel, in the order the receiving side must read them, and then
 * transacts with a fixed code. The two-way calls read back an exception and then a result. The
 * one-way call reads nothing back. remote must be assigned before any call, because nothing in
 * this class sets it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements ServiceInterface {

    public IBinder remote;
@Override
 public final IBinder asBinder() {
  return remote;
 }
 
    @Override
    public final int queryIntWithString(ServiceCallback serviceCallback, String str) throws RemoteException {
        Parcel _d = Parcel.obtain();//获得序列化输入数据流
        Parcel _r = Parcel.obtain();//获取序列化输出数据流
        try {
            _d.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _d.writeStrongInterface(serviceCallback);
            _d.writeString(str);
            // Transaction code 1 with flags 0 blocks until the reply arrives. The reply holds the
            // exception status and then the int result.
            remote.transact(1, _d, _r, 0);
            _r.readException();//判断Stub里是否有异常
            return _r.readInt();//得到Stub的int返回
        } finally {
            _r.recycle();
            _d.recycle();
        }
    }

    @Override
    public final void setCallback(ServiceCallback serviceCallback, int i) throws RemoteException {
        Parcel _d = Parcel.obtain();
        Parcel _r = Parcel.obtain();
        try {
            _d.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _d.writeStrongInterface(serviceCallback);
            _d.writeInt(i);
            // Code 2 waits for the reply only so that a remote exception can be rethrown; nothing
            // else is read back.
            remote.transact(2, _d, _r, 0);
            _r.readException();
        } finally {
            _r.recycle();
            _d.recycle();
        }
    }

    @Override
    public final void sendStrings(int i, String[] strArr) throws RemoteException {
        Parcel _d = Parcel.obtain();
        try {
            _d.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            _d.writeInt(i);
            _d.writeStringArray(strArr);
            // Flag 1 is one-way: the call returns without waiting, so there is no reply parcel and
            // a remote failure is never reported here.
            remote.transact(3, _d, null, 1);
        } finally {
            _d.recycle();
        }
    }

}
