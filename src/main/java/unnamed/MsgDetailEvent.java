package unnamed;

import com.dg.vivhapp.bean.vo.MsgDetailVo;

/** A pushed message arrived; isNew for a freshly received one. */
public class MsgDetailEvent {
    public final MsgDetailVo msgDetailVo;
    public final boolean isNew;

    public MsgDetailEvent(MsgDetailVo msgDetailVo, boolean isNew) {
        this.msgDetailVo = msgDetailVo;
        this.isNew = isNew;
    }

    public MsgDetailVo getMsgDetailVo() { return msgDetailVo; }
}
