/*
 * Holds three integers, set directly or derived from a request's flags, and checks that b does not
 * exceed c before wrapping them in a p_2.
 */
package com.google.android.exoplayer2;

import com.google.android.gms.ads.internal.client.zzs;

import util.Checks;

public final class o_2 {
    public int a;
    public int b;
    public int c;

    public o_2() {
        a = 0;
        b = 0;
        c = 0;
    }

    /**
     * Flags are tested in the order w, B, A, so w wins when several are set. Otherwise a=1,
     * c=request.y and b=request.v, so y=5 and v=3 give c=5 and b=3.
     */
    public static o_2 b(zzs request) {
        if (request.w) {
            return new o_2(3, 0, 0);
        }
        if (request.B) {
            return new o_2(2, 0, 0);
        }
        if (request.A) {
            return new o_2(0, 0, 0);
        }
        return new o_2(1, request.y, request.v);
    }

    public p_2 a() {
        // Fails when b exceeds c: y=2 and v=4 from b(zzs) give b=4 and c=2, which is rejected.
        Checks.checkArgument(b <= c);
        return new p_2(this);
    }

    public boolean c() {
        return a == 3;
    }

    // The second argument is stored in c and the third in b.
    public o_2(int a, int c, int b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    public o_2(int a, int b, int c, boolean marker) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public o_2(int a) {
        this.a = a;
    }

    public o_2(int first, int second) {
    }
}
