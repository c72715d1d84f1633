/*
 * Exposes a typed key-value store over the dynamic-data-store component of the
 * SecurityGuardManager, which is looked up from the stored context on every call. Nothing is held
 * here besides that context. Values are read, written and removed by string key for boolean,
 * float, int, long, String and byte array types, with separate DDp methods for String and byte
 * arrays. Every method turns a null manager or a SecException into a quiet result after printing
 * the stack trace. Getters return false, 0 or null, put methods return 0, and remove methods
 * simply return.
 */
package com.taobao.wireless.security.sdk.dynamicdatastore;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.pnf.dex2jar0;

public final class DynamicDataStoreComponentImpl implements IDynamicDataStoreComponent {
    /**
     * Set only in the constructor and read by every method for the manager lookup; no reference to
     * the manager itself is kept between calls.
     */
    private ContextWrapper context;

    public DynamicDataStoreComponentImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    /**
     * A false result may come from the component, from a missing manager, or from a SecException;
     * the caller cannot tell which.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final boolean getBoolean(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            // A fresh lookup on each call; if getInstance returns null the method falls through to
            // its default instead of throwing.
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getBoolean(str);
            }
            return false;
        } catch (SecException e) {
            // Only SecException is caught; anything else thrown by the lookup or by the component
            // propagates to the caller.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns whatever array the component returns for the key, or null when no manager is found
     * or a SecException is caught.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final byte[] getByteArray(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getByteArray(str);
            }
            return null;
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads through the component's getByteArrayDDp, a separate method from getByteArray, with the
     * same null fallback.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final byte[] getByteArrayDDp(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getByteArrayDDp(str);
            }
            return null;
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Both failure paths return 0.0f, the same value a stored zero would produce, so zero alone
     * does not signal failure.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final float getFloat(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getFloat(str);
            }
            return 0.0f;
        } catch (SecException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * A result of 0 may be a stored value or the fallback for a missing manager or a SecException.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int getInt(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getInt(str);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Mirrors getInt for long values, with 0L as the fallback on either failure path.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final long getLong(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getLong(str);
            }
            return 0L;
        } catch (SecException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Null covers the component's own null result, a missing manager and a caught SecException
     * alike.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final String getString(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getString(str);
            }
            return null;
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same fallback as getString, but reads via the component's getStringDDp.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final String getStringDDp(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().getStringDDp(str);
            }
            return null;
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the component's int result unchanged. It returns 0 when no manager is found or a
     * SecException is caught, so a caller that treats 0 as failure cannot tell those cases from a
     * component result of 0.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putBoolean(String str, boolean z) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putBoolean(str, z);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The key and array are passed to the component as received; any handling of a null key or
     * array is left to the component.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putByteArray(String str, byte[] bArr) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putByteArray(str, bArr);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * DDp counterpart of putByteArray, calling the component's putByteArrayDDp with the same 0
     * fallback.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putByteArrayDDp(String str, byte[] bArr) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putByteArrayDDp(str, bArr);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Writes a float under the key and returns the component's int result, or 0 on either failure
     * path.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putFloat(String str, float f) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putFloat(str, f);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Writes an int under the key; 0 again doubles as the failure result.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putInt(String str, int i) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putInt(str, i);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Unlike the other put methods, this one has no dex2jar0.mark call before the lookup;
     * otherwise its flow matches putInt.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putLong(String str, long j) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putLong(str, j);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Passes the key and String value to the component's putString and returns its result, or 0
     * when no manager is found or a SecException is caught.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putString(String str, String str2) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putString(str, str2);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * DDp counterpart of putString, with the same 0 fallback.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final int putStringDDp(String str, String str2) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDynamicDataStoreComp().putStringDDp(str, str2);
            }
            return 0;
        } catch (SecException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The remove methods return nothing, so a missing manager or a SecException shows up only in
     * the printed stack trace. None of them makes the dex2jar0.mark call that the getters make.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeBoolean(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeBoolean(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the byte-array entry for the key through the component and reports no status.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeByteArray(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeByteArray(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * DDp form of removeByteArray, calling the component's removeByteArrayDDp.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeByteArrayDDp(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeByteArrayDDp(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the float entry for the key; a failed lookup is silent to the caller.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeFloat(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeFloat(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the int entry for the key; a SecException is printed and then swallowed.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeInt(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeInt(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the long entry for the key, with the same silent handling of a missing manager.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeLong(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeLong(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the String entry for the key through the component's removeString.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeString(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeString(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }

    /**
     * DDp form of removeString; like every remove method here, it gives the caller no sign of
     * success or failure.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdatastore.IDynamicDataStoreComponent
    public final void removeStringDDp(String str) {
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                securityGuardManager.getDynamicDataStoreComp().removeStringDDp(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
    }
}
