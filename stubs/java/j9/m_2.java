package j9;

/** Stand-in for a Firebase/Crashlytics-internal type named by library code in the merged classes; plain bodies. */
public class m_2 {
    public m_2 m;
    public m_2 e_3;
    public m_2 q;
    public Object common;

    public static void a(m_2 controller) {
    }

    public void t(Object value, Object executor) {
    }

    public void c(Object value) {
    }
}
