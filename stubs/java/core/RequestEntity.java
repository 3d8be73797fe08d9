// Stand-in for the payment SDK's core.RequestEntity (billing, not served by any registry).
package core;

/**
 * One payment request: channel (e.g. "wx", "ali_web"), pass-through pay info, trade number and
 * outside trade number.
 */
public class RequestEntity {
    private final String channel;
    private final String payInfo;
    private final String tradeNo;
    private final String outTradeNo;

    private RequestEntity(Builder builder) {
        this.channel = builder.channel;
        this.payInfo = builder.payInfo;
        this.tradeNo = builder.tradeNo;
        this.outTradeNo = builder.outTradeNo;
    }

    public static class Builder {
        private String channel;
        private String payInfo;
        private String tradeNo;
        private String outTradeNo;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setPayInfo(String payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        public Builder setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public Builder setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
            return this;
        }

        public RequestEntity build() {
            return new RequestEntity(this);
        }
    }
}
