package basic;

import androidx.fragment.app.Fragment;

/** Stand-in for PictureSelector's PictureCommonFragment as library code in the merged classes calls it (with its own result callback); plain bodies. */
public class PictureCommonFragment extends Fragment {
    public void setPermissionsResultAction(Object action) {
    }
}
