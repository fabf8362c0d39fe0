package strictmode;

import androidx.fragment.app.strictmode.Violation;

/** Stand-in for FragmentStrictMode with its private lambdas, named by library code in the merged classes; plain bodies. */
public class FragmentStrictMode {
    public static void a(Policy policy, Violation violation) {
    }

    public static void b(String fragmentName, Violation violation) {
    }

    /** Stand-in for FragmentStrictMode.Policy. */
    public static class Policy {
    }
}
