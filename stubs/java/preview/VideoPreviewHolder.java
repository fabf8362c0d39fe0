package preview;

/** Stand-in for a PictureSelector-internal type named by library code in the merged classes; plain bodies. */
public class VideoPreviewHolder {
    public android.media.MediaPlayer player;
    public android.widget.TextView timeText;
    public android.widget.SeekBar seekBar;
    public android.os.Handler handler;
}
