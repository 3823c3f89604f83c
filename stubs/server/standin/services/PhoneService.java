// Part of the stand-in server (stubs/server), which stands in for the servers the app and the SDK call.
package standin.services;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Set;

import standin.Answer;
import standin.Call;
import standin.Service;
import standin.Sessions;
import standin.StandInServer;

/**
 * Stand-in for the SDK's pay API server's phone verification (Constants.BASE_API_EMT_PAY_URL) on
 * the accounts of {@link Accounts}: the phone of the session's user and whether it is verified, an
 * SMS with a code to a phone (kept in the accounts' outbox: the stand-in sends no SMS), and the
 * confirmation of that code.
 */
public final class PhoneService implements Service {

    @Override
    public Set<String> hosts() {
        return Set.of("pay.transit.example", "apipay.transitco.example");
    }

    @Override
    public Answer answer(Call call, StandInServer server) throws IOException {
        String request = call.method + " " + call.path;
        if (!request.equals("GET v1/profile/phoneverify/") && !request.equals("POST v3/profile/smsverify/")
                && !request.equals("PUT v1/profile/smsverify/")) {
            return null;
        }
        Sessions.Session session = server.sessions.find(call.header("accessToken"));
        if (session == null) {
            return Reply.of(Reply.REFUSED, "Unknown or expired accessToken", new JsonArray());
        }
        Accounts accounts = Accounts.of(server);
        switch (request) {
            case "GET v1/profile/phoneverify/":
                JsonObject user = accounts.byId(session.userId);
                if (user == null) {
                    return Reply.of("81", "The session is not of a user", new JsonArray());
                }
                JsonObject phone = new JsonObject();
                phone.addProperty("phone", Accounts.string(user, "phone"));
                phone.addProperty("verified", user.get("phoneVerified").getAsBoolean());
                JsonArray data = new JsonArray();
                data.add(phone);
                return Reply.of(Reply.OK, "Phone", data);
            case "POST v3/profile/smsverify/":
                JsonElement body = call.json();
                JsonObject sms = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                String number = Accounts.string(sms, "phone");
                if (AccountService.blank(number)) {
                    return Reply.of("81", "A phone is required", new JsonArray());
                } else if (accounts.byPhone(number, session.userId) != null) {
                    return Reply.of("89", "The phone belongs to another user", new JsonArray());
                }
                accounts.sendCode(number, Accounts.string(sms, "message"), session);
                return Reply.of(Reply.OK, "SMS sent", new JsonArray());
            default:
                if (!accounts.confirmCode(call.header("phone"), call.header("hashcode"), session)) {
                    return Reply.of("90", "The code is not the one sent to the phone", new JsonArray());
                }
                return Reply.of(Reply.OK, "Phone verified", new JsonArray());
        }
    }
}
