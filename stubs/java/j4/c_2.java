package j4;

/** Stand-in for an ExoPlayer Matroska-internal type named by library code in the merged classes; plain bodies. */
public class c_2 {
    public Output b0;
    public d b;
    public android.util.SparseArray c;
    public b_2 u;
    public Bytes g;
    public Bytes i;
    public Bytes n;
    public com.google.android.gms.internal.ads.db0 C;
    public com.google.android.gms.internal.ads.db0 D;
    public boolean d_3;
    public boolean v;
    public boolean y;
    public boolean E;
    public boolean Q;
    public int w;
    public int G;
    public int J;
    public int K;
    public int M;
    public int N;
    public int O;
    public int P;
    public int[] L;
    public long p;
    public long q;
    public long r;
    public long t;
    public long x;
    public long z;
    public long B;
    public long H;
    public long I;
    public long R;

    public void a(int id) {
    }

    public void d(int id) {
    }

    public void e(b_2 track, long timeUs, int flags, int size, int offset) {
    }

    public void i(d4.g_2 input, int requiredLength) {
    }

    public long k(long unscaledTimecode) {
        return 0L;
    }

    public int l(d4.g_2 input, b_2 track, int size, boolean isBlockGroup) {
        return 0;
    }

    /** Output named by field b0. */
    public interface Output {
        void u(d4.n_2 seekMap);
    }

    /** Byte buffer named by fields g, i and n. */
    public static class Bytes {
        public byte[] a;

        public void D(int limit) {
        }

        public void G(int position) {
        }

        public long w() {
            return 0L;
        }
    }
}
