package easier.taobao.com.easyadapter;

public final class R {
}
