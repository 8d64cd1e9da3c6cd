/*
 * Stand-in for the app's web service (see DjwServer): the state it keeps (users, SMS codes,
 * products with their audit and repayment records and investments, creditor rights and their
 * transfers, vouchers, points, bank cards, withdrawals, recharge orders, content) and one method
 * per SOAP operation, each computing its reply from that state in the nesting, order and names
 * WsRequest reads. It starts from seed.json next to this file.
 */
package djw.server;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import com.google.gson.Gson;

import djw.server.DjwServer.N;

class Bank {

    static final int PAGE = 10;
    static final String BOUND = "已绑定", REVIEW = "审核中";

    static class User {
        long id;
        String userName, cellPhone, loginPwd, tradePwd, realName = "", idCard = "", validateStatus = "0";
        long isForeigner, points;
        double usable, freeze, creditLimit;
    }

    static class Audit {
        String name, auditStatus, passtime;
    }

    static class Product {
        long id, investNum;
        String title, borrowType, way, wayLabel, paymentMode, publishStart, publishEnd, detail, purpose,
                tradeType, borrower, sex, age, address, legalPerson, regTime, regCapital, rating, auditTime;
        int status, months, paid;
        double amount, invested, annualRate, min, max, excitation;
        List<Audit> audits = new ArrayList<Audit>();
    }

    static class Invest {
        long id, userId, investor, productId;
        double amount;
        String time, name;
    }

    static class Debt {
        long id, investId, sellerId, buyerId;
        double debtSum, price;
        String details, endTime, buyTime = "";
        int days, limit, status;
    }

    static class Voucher {
        long id, userId;
        String name, until;
        double value;
        boolean used;
    }

    static class Point {
        long userId;
        String type, remark, change;
    }

    static class Card {
        long id, userId, province, city;
        String holder, cardNo, bank, branch, status, modified = "0";
    }

    static class Withdrawal {
        long id, userId, cardId;
        double sum, poundage;
        String time, status;
    }

    static class Order {
        String orderNo, status, time;
        long userId;
        double money;
    }

    static class City {
        long id;
        String name;
        List<City> cities;
    }

    static class Content {
        String id, title, content, img;
    }

    /** The seed file's shape: everything the server keeps. */
    static class State {
        List<User> users;
        List<Product> products;
        List<Invest> invests;
        List<Debt> debts;
        List<Voucher> vouchers;
        List<Point> points;
        List<Card> cards;
        List<Withdrawal> withdrawals;
        List<Order> orders = new ArrayList<Order>();
        List<City> provinces;
        List<Content> banners, messages, notices;
        String about, appVersion, appName, appUrl;
    }

    final String base;
    private final State s;
    private final Map<String, String> sms = new HashMap<String, String>();
    private final Random random = new Random();
    private long seq = 1000;

    Bank(String base) {
        this.base = base;
        try {
            File file = new File("stubs/djw/server/seed.json");
            InputStream in = file.exists() ? Files.newInputStream(file.toPath())
                    : Bank.class.getResourceAsStream("seed.json");
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            s = new Gson().fromJson(reader, State.class);
            reader.close();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        for (Debt d : s.debts) {
            if (d.endTime == null) {
                d.endTime = time(d.days);
            }
        }
    }

    synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** Answers one operation; null for an unknown one. */
    synchronized N call(String op, Map<String, String> q) {
        switch (op) {
            case "bannerList": return bannerList();
            case "appMessageList": return appMessageList();
            case "latestAfficheList": return latestAfficheList();
            case "areaList": return areaList();
            case "myFinanceList": return myFinanceList(l(q, "pageNum"), str(q, "borrowWay"));
            case "debtList": return debtList(l(q, "pageNum"));
            case "login": return login(str(q, "userName"), str(q, "password"));
            case "userInformationDetail": return userInformationDetail(l(q, "userId"));
            case "register": return register(q);
            case "updateloginpass": return updateloginpass(q);
            case "phoneChange": return phoneChange(q);
            case "queryPayecoOrder": return queryPayecoOrder(str(q, "orderId"));
            case "borrowDetail": return borrowDetail(l(q, "financeId"), l(q, "userId"));
            case "financeInvest": return financeInvest(q);
            case "companyInformation": return N.of("htmlText", s.about, "status", "1", "message", "成功");
            case "appInformation": return N.of("version", s.appVersion, "downloadUrl", base + s.appUrl,
                    "versionStr", s.appName);
            case "yhBound": return yhBound(q);
            case "bankCardChange": return bankCardChange(q);
            case "userBankCardList": return userBankCardList(l(q, "userId"));
            case "myborrow": return myborrow(l(q, "userid"), l(q, "state"), l(q, "pageNum"));
            case "queryAssignment": return queryAssignment(l(q, "userId"), l(q, "pageNum"), l(q, "type"));
            case "querySucessBuyedDebtList": return boughtDebts(l(q, "userId"), l(q, "pageNum"));
            case "cancelApplyDebt": return cancelApplyDebt(l(q, "userId"), l(q, "debtId"));
            case "addMangerdebt": return addMangerdebt(q);
            case "recharge": return recharge(q);
            case "appRecharge": return appRecharge(l(q, "userId"), str(q, "rechargeMoney"));
            case "realNameValidate": return realNameValidate(l(q, "userId"));
            case "cancelWidthdraw": return cancelWidthdraw(l(q, "widthdrawId"), l(q, "userId"));
            case "fillInformation": return fillInformation(q);
            case "sendCode": return sendCode(str(q, "cellPhone"));
            case "findUserByNameOrPhone": return findUser(str(q, "userName"));
            case "forgotPassword": return forgotPassword(q);
            case "ratingList": return ratingList(l(q, "userId"), l(q, "pageNum"));
            case "voucherListAction": return voucherList(l(q, "userId"), l(q, "pageNum"));
            case "auctingDebt": return auctingDebt(l(q, "userId"), l(q, "debtId"), str(q, "dealpwd"));
            case "withdrawList": return withdrawList(l(q, "userId"));
            case "addWithdraw": return addWithdraw(q);
            default: return null;
        }
    }

    // ---- content

    private N bannerList() {
        List<N> list = new ArrayList<N>();
        for (Content c : s.banners) {
            list.add(N.of("companyImg", img(c.img), "content", c.content));
        }
        return N.list("banner", list);
    }

    private N appMessageList() {
        List<N> list = new ArrayList<N>();
        for (Content c : s.messages) {
            list.add(N.of("id", c.id, "title", c.title, "content", c.content, "imgPath", img(c.img)));
        }
        return N.list("appMessage", list);
    }

    private N latestAfficheList() {
        List<N> list = new ArrayList<N>();
        for (Content c : s.notices) {
            list.add(N.of("id", c.id, "title", c.title, "content", c.content));
        }
        return N.of("affiches", N.list("affiche", list));
    }

    private N areaList() {
        List<N> list = new ArrayList<N>();
        for (City p : s.provinces) {
            N province = N.of("provinceId", "" + p.id, "provinceName", p.name);
            for (City c : p.cities) {
                province.add("city", N.of("cityId", "" + c.id, "cityName", c.name));
            }
            list.add(province);
        }
        return N.list("province", list);
    }

    // ---- products

    private N myFinanceList(long page, String way) {
        List<Product> all = new ArrayList<Product>();
        for (Product p : s.products) {
            if (way.isEmpty() || way.equals(p.way)) {
                all.add(p);
            }
        }
        Collections.sort(all, (a, b) -> b.publishStart.compareTo(a.publishStart));
        List<N> list = new ArrayList<N>();
        for (Product p : page(all, page)) {
            list.add(N.of("financeId", "" + p.id, "borrowTitle", p.title, "borrowStatus", "" + p.status,
                    "borrowWay", p.way, "imgPath", "img/product" + p.id + ".png",
                    "borrowAmount", p.amount >= 10000 ? m(p.amount / 10000) + "万" : m(p.amount) + "元",
                    "investNum", "" + p.investNum, "schedules", m(100 * p.invested / p.amount),
                    "annualRate", m(p.annualRate), "deadline", p.months + "个月"));
        }
        return N.list("finance", list);
    }

    private N borrowDetail(long financeId, long userId) {
        Product p = product(financeId);
        if (p == null) {
            return N.of();
        }
        User u = user(userId);
        List<N> invests = new ArrayList<N>(), audits = new ArrayList<N>(), repays = new ArrayList<N>(),
                vouchers = new ArrayList<N>();
        for (Invest i : s.invests) {
            if (i.productId == p.id) {
                invests.add(N.of("username", i.name, "investTime", i.time, "investAmount", m(i.amount)));
            }
        }
        for (Audit a : p.audits) {
            audits.add(N.of("name", a.name, "auditStatus", a.auditStatus, "passtime", a.passtime));
        }
        if (p.status >= 4) {
            double interest = p.amount * p.annualRate / 1200;
            for (int k = 1; k <= p.months; k++) {
                double due = interest + (k == p.months ? p.amount : 0);
                repays.add(N.of("repayPeriod", k + "/" + p.months, "repayDate", repayDate(p, k),
                        "hasPI", m(k <= p.paid ? due : 0), "stillPI", m(k <= p.paid ? 0 : due),
                        "hasFI", "0.00", "lateFI", "0.00", "repayStatus", k <= p.paid ? "2" : "1"));
            }
        }
        for (Voucher v : usableVouchers(userId)) {
            vouchers.add(N.of("voucherId", v.id, "voucherName", v.name));
        }
        N r = N.of("borrowTitle", p.title, "imgPath", "img/product" + p.id + ".png", "borrowWay", p.wayLabel,
                "deadLine", p.months + "个月", "paymentMode", p.paymentMode, "borrowAmount", m(p.amount),
                "investAmount", m(p.amount - p.invested), "annualRate", m(p.annualRate),
                "monthRate", m(p.annualRate / 12), "minTenderedSum", m(p.min),
                "maxTenderedSum", p.max > 0 ? m(p.max) : "不限", "detail", p.detail, "tradeType", p.tradeType,
                "borrowStatus", "" + p.status, "excitationSum", m(p.excitation), "purpose", p.purpose,
                "publishTimeStart", p.publishStart, "publishTimeEnd", p.publishEnd, "borrowType", p.borrowType,
                "publisherWay", p.wayLabel, "schedules", m(100 * p.invested / p.amount), "auditTime", p.auditTime,
                "companyName", p.borrower, "companyAddress", p.address);
        if ("2".equals(p.borrowType)) {
            r.add("companyLegalPerson", p.legalPerson).add("registeredTime", p.regTime)
                    .add("registeredCapital", p.regCapital);
        }
        r.add("investRecordList", N.list("investRecord", invests)).add("auditRecordList", N.list("auditRecord", audits))
                .add("repaymentRecordList", N.list("repaymentRecord", repays))
                .add("totalSum", m(p.amount))
                .add("usableSum", m(u == null ? 0 : u.usable));
        if ("1".equals(p.borrowType)) {
            r.add("sex", p.sex).add("age", p.age);
        }
        return r.add("financeId", "" + p.id).add("voucherList", N.list("voucher", vouchers))
                .add("rating", p.rating).add("ratingOfM", m(u == null ? 0 : u.points / 100.0));
    }

    private N financeInvest(Map<String, String> q) {
        User u = user(l(q, "userId"));
        if (u == null) {
            return N.of("investStatus", "8", "message", "登录已失效，请重新登录", "userId", "0", "usableSum", "0.00",
                    "acountSum", "0.00", "freezeSum", "0.00");
        }
        String error = invest(u, product(l(q, "financeId")), l(q, "investSum"), l(q, "uovId"),
                "0".equals(str(q, "ratingOfM")));
        return N.of("investStatus", error == null ? "1" : "0", "message", error == null ? "投资成功" : error,
                "userId", "" + u.id, "usableSum", m(u.usable), "acountSum", m(account(u)), "freezeSum", m(u.freeze));
    }

    private String invest(User u, Product p, long sum, long voucherId, boolean usePoints) {
        if (p == null || p.status != 2) {
            return "该标不在招标中";
        }
        if (sum <= 0 || sum < p.min || (p.max > 0 && sum > p.max)) {
            return "投资金额不符合要求";
        }
        if (sum > p.amount - p.invested) {
            return "投资金额超过剩余可投金额";
        }
        if ("7".equals(p.way)) {
            for (Invest i : s.invests) {
                if (i.investor == u.id) {
                    return "新手标仅限未投资过的用户";
                }
            }
        }
        Voucher voucher = null;
        if (voucherId != 0) {
            for (Voucher v : usableVouchers(u.id)) {
                if (v.id == voucherId) {
                    voucher = v;
                }
            }
            if (voucher == null) {
                return "代金券不可用";
            }
        }
        double off = (voucher == null ? 0 : voucher.value) + (usePoints ? u.points / 100.0 : 0);
        double cash = Math.max(0, sum - off);
        if (cash > u.usable + 0.001) {
            return "可用余额不足";
        }
        u.usable -= cash;
        u.freeze += sum;
        if (voucher != null) {
            voucher.used = true;
        }
        if (usePoints && u.points > 0) {
            point(u, "积分兑换", "投资抵现", "-" + u.points);
            u.points = 0;
        }
        Invest i = new Invest();
        i.id = ++seq;
        i.userId = i.investor = u.id;
        i.productId = p.id;
        i.amount = sum;
        i.time = time(0);
        i.name = mask(u.userName);
        s.invests.add(i);
        p.invested += sum;
        p.investNum++;
        if (sum >= 100) {
            u.points += sum / 100;
            point(u, "投资奖励", "投资" + p.title, "+" + sum / 100);
        }
        if (p.invested >= p.amount) {
            // Full: with no one to review it, the loan starts repaying at once; the bids become rights.
            p.status = 4;
            p.auditTime = p.publishEnd = time(0);
            Audit a = new Audit();
            a.name = "满标审核";
            a.auditStatus = "3";
            a.passtime = p.auditTime;
            p.audits.add(a);
            for (Invest b : s.invests) {
                if (b.productId == p.id) {
                    user(b.userId).freeze -= b.amount;
                }
            }
        }
        return null;
    }

    private N myborrow(long userId, long state, long page) {
        List<Invest> mine = new ArrayList<Invest>();
        for (Invest i : s.invests) {
            int st = product(i.productId).status;
            if (i.userId == userId && (state == 0 ? st >= 3 && st <= 5 : state == 1 ? st == 2
                    : state == 2 ? st == 4 : state == 3 ? st == 5 : st == 4 || st == 5)) {
                mine.add(i);
            }
        }
        List<N> list = new ArrayList<N>();
        for (Invest i : page(mine, page)) {
            Product p = product(i.productId);
            double[] r = right(i);
            list.add(N.of("financeId", "" + p.id, "BorrowTitle", p.title, "PublishTime", p.publishStart,
                    "AnnualRate", m(p.annualRate), "PaymentMode", "1", "paymentModeStr", p.paymentMode,
                    "InvestAmount", m(i.amount), "Borrower", p.borrower, "Borroway", p.way, "borrowayStr", p.wayLabel,
                    "Deadline", "" + p.months, "deadlineStr", p.months + "个月", "RealAmount", m(p.invested),
                    "ForTotalSum", m(r[1]), "ForHasSum", m(p.status >= 4 && p.paid < p.months ? i.amount : 0),
                    "Times", "" + (p.status >= 4 ? p.months - p.paid : p.months),
                    "Schedules", m(100 * p.invested / p.amount), "Creditrating", p.rating,
                    "latestDate", p.status >= 4 ? repayDate(p, Math.min(p.paid + 1, p.months)) : p.publishEnd,
                    "totalSum", m(p.amount)));
        }
        return N.list("borrow", list);
    }

    /** A right's figures: {principal and interest received, still to collect, interest per period}. */
    private double[] right(Invest i) {
        Product p = product(i.productId);
        double interest = i.amount * p.annualRate / 1200;
        if (p.status < 4) {
            return new double[] {0, i.amount + interest * p.months, interest};
        }
        double has = interest * p.paid + (p.paid >= p.months ? i.amount : 0);
        return new double[] {has, i.amount + interest * p.months - has, interest};
    }

    // ---- creditor rights and transfers

    private N debtList(long page) {
        List<Debt> open = new ArrayList<Debt>();
        for (Debt d : s.debts) {
            if (d.status >= 1 && d.status <= 3) {
                open.add(d);
            }
        }
        Collections.sort(open, (a, b) -> a.status != b.status ? a.status - b.status : Long.compare(b.id, a.id));
        List<N> list = new ArrayList<N>();
        for (Debt d : page(open, page)) {
            Invest i = invest(d.investId);
            Product p = product(i.productId);
            list.add(N.of("id", "" + d.id, "alienatorName", mask(user(d.sellerId).userName), "borrowTitle", p.title,
                    "isLate", "0", "investAmount", m(i.amount), "debtSum", m(d.debtSum),
                    "auctionBasePrice", m(d.price), "remainDays", "" + remainDays(d), "debtStatus", "" + d.status,
                    "borrowId", "" + p.id));
        }
        return N.list("debt", list);
    }

    private N queryAssignment(long userId, long page, long type) {
        List<N> list = new ArrayList<N>();
        if (type == 0) {
            List<Invest> free = new ArrayList<Invest>();
            for (Invest i : s.invests) {
                if (i.userId == userId && product(i.productId).status == 4 && activeDebt(i.id) == null) {
                    free.add(i);
                }
            }
            for (Invest i : page(free, page)) {
                list.add(right(i, null));
            }
        } else {
            List<Debt> mine = new ArrayList<Debt>();
            for (Debt d : s.debts) {
                if (d.sellerId == userId && (type == 1 ? d.status == 1 || d.status == 2 : d.status == type + 1)) {
                    mine.add(d);
                }
            }
            for (Debt d : page(mine, page)) {
                list.add(right(invest(d.investId), d));
            }
        }
        return N.list("assignment", list);
    }

    private N right(Invest i, Debt d) {
        Product p = product(i.productId);
        double[] r = right(i);
        return N.of("borrowerName", p.borrower, "borrowTitle", p.title, "deadline", "" + p.months,
                "publishTime", p.publishStart, "annualRate", m(p.annualRate), "remainBorrowLimit", "" + (p.months - p.paid),
                "recivedPrincipal", m(p.paid >= p.months ? i.amount : 0), "hasPI", m(r[0]), "collectionPI", m(r[1]),
                "debtSum", m(d == null ? r[1] : d.debtSum), "borrowId", "" + p.id, "investId", "" + i.id,
                "auctionBasePrice", d == null ? "" : m(d.price),
                "auctionName", d == null || d.buyerId == 0 ? "" : mask(user(d.buyerId).userName),
                "remainDays", d == null ? "" : "" + remainDays(d), "auctionEndTime", d == null ? "" : d.endTime,
                "debtStatus", d == null ? "0" : d.status == 4 ? "已撤销" : d.status == 3 ? "转让成功" : "转让中",
                "debtId", d == null ? "" : "" + d.id);
    }

    private N boughtDebts(long userId, long page) {
        List<Debt> bought = new ArrayList<Debt>();
        for (Debt d : s.debts) {
            if (d.buyerId == userId && d.status == 3) {
                bought.add(d);
            }
        }
        List<N> list = new ArrayList<N>();
        for (Debt d : page(bought, page)) {
            Product p = product(invest(d.investId).productId);
            list.add(N.of("borrowerName", p.borrower, "borrowTitle", p.title, "deadline", "" + p.months,
                    "annualRate", m(p.annualRate), "debtLimit", "" + d.limit, "debtSum", m(d.debtSum),
                    "auctionBasePrice", m(d.price), "auctionHighPrice", m(d.price), "auctionEndTime", d.buyTime,
                    "username", mask(user(d.sellerId).userName)));
        }
        return N.list("debt", list);
    }

    private N cancelApplyDebt(long userId, long debtId) {
        Debt d = debt(debtId);
        if (d == null || d.sellerId != userId) {
            return N.status("0", "转让记录不存在");
        }
        if (d.status != 1 && d.status != 2) {
            return N.status("0", "该转让已结束，不能撤销");
        }
        d.status = 4;
        return N.status("1", "撤销成功");
    }

    private N addMangerdebt(Map<String, String> q) {
        User u = user(l(q, "userId"));
        Invest i = invest(l(q, "investId"));
        long price = l(q, "auctionBasePrice"), days = l(q, "auctionDays");
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (!u.tradePwd.equals(str(q, "dealpwd"))) {
            return N.status("0", "交易密码错误");
        }
        if (i == null || i.userId != u.id || product(i.productId).status != 4 || activeDebt(i.id) != null) {
            return N.status("0", "该债权不可转让");
        }
        double collect = right(i)[1];
        if (price <= 0 || price > collect) {
            return N.status("0", "转让价格须大于0且不超过待收本息");
        }
        if (days <= 0) {
            return N.status("0", "转让天数须为正整数");
        }
        Debt d = new Debt();
        d.id = ++seq;
        d.investId = i.id;
        d.sellerId = u.id;
        d.debtSum = collect;
        d.price = price;
        d.details = str(q, "details");
        d.days = (int) days;
        d.endTime = time((int) days);
        d.limit = product(i.productId).months - product(i.productId).paid;
        d.status = 2;
        s.debts.add(d);
        return N.status("1", "添加成功");
    }

    private N auctingDebt(long userId, long debtId, String pwd) {
        User u = user(userId);
        Debt d = debt(debtId);
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (!u.tradePwd.equals(pwd)) {
            return N.status("0", "交易密码错误");
        }
        if (d == null || d.status != 2 || remainDays(d) <= 0) {
            return N.status("0", "该债权不在转让中");
        }
        if (d.sellerId == u.id) {
            return N.status("0", "不能购买自己转让的债权");
        }
        if (d.price > u.usable + 0.001) {
            return N.status("0", "可用余额不足");
        }
        u.usable -= d.price;
        user(d.sellerId).usable += d.price;
        invest(d.investId).userId = u.id;
        d.status = 3;
        d.buyerId = u.id;
        d.buyTime = time(0);
        return N.status("1", "购买成功");
    }

    // ---- users

    private N login(String name, String pwd) {
        User u = byName(name.replace(" ", ""));
        if (u == null || !u.loginPwd.equals(pwd)) {
            return N.of("status", "0", "message", "用户名或密码错误", "userId", "");
        }
        return N.of("status", "1", "message", "登录成功", "userId", "" + u.id);
    }

    private N userInformationDetail(long userId) {
        User u = user(userId);
        if (u == null) {
            return N.of("status", "8", "message", "用户不存在", "userId", "", "realName", "", "personalHead", "",
                    "rating", "", "accountSum", "", "creditLimit", "", "usableSum", "", "freezeSum", "",
                    "validateStatus", "", "userInformation", N.of("userName", "", "realName", "", "idCard", "",
                            "cellPhone", "", "isForeigner", ""));
        }
        return N.of("status", "1", "message", "成功", "userId", "" + u.id, "realName", u.realName,
                "personalHead", img("head" + u.id), "rating", stars(u), "accountSum", m(account(u)),
                "creditLimit", m(u.creditLimit), "usableSum", m(u.usable), "freezeSum", m(u.freeze),
                "validateStatus", u.validateStatus, "userInformation", N.of("userName", u.userName,
                        "realName", u.realName, "idCard", u.idCard, "cellPhone", u.cellPhone,
                        "isForeigner", "" + u.isForeigner));
    }

    private N register(Map<String, String> q) {
        String phone = str(q, "cellPhone"), pwd = str(q, "password");
        if (!phone.matches("\\d{11}")) {
            return N.status("2", "请输入11位手机号");
        }
        if (byName(phone) != null) {
            return N.status("2", "该手机号已注册");
        }
        if (pwd.isEmpty() || pwd.contains("+")) {
            return N.status("2", "密码不符合要求");
        }
        if (!useCode(phone, str(q, "smsCode"))) {
            return N.status("2", "验证码错误");
        }
        User u = new User();
        u.id = ++seq;
        u.userName = u.cellPhone = phone;
        u.loginPwd = u.tradePwd = pwd;
        s.users.add(u);
        return N.status("0", "注册成功，请登录");
    }

    private N updateloginpass(Map<String, String> q) {
        User u = user(l(q, "userid"));
        String type = str(q, "type"), pwd = str(q, "newpass");
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        boolean deal = "deal".equals(type) || "2".equals(type);
        if (!str(q, "oldpass").equals(deal ? u.tradePwd : u.loginPwd)) {
            return N.status("-1", "原密码错误");
        }
        if (pwd.isEmpty() || !pwd.equals(str(q, "confirmPass"))) {
            return N.status("-1", "两次输入的新密码不一致");
        }
        if (deal) {
            u.tradePwd = pwd;
        } else {
            u.loginPwd = pwd;
        }
        return N.status("0", "密码修改成功");
    }

    private N phoneChange(Map<String, String> q) {
        User u = user(l(q, "userId"));
        String old = str(q, "mobile"), phone = str(q, "mobileNew");
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (!old.equals(u.cellPhone)) {
            return N.status("-1", "原手机号不正确");
        }
        if (!phone.matches("\\d{11}") || byName(phone) != null) {
            return N.status("-1", "新手机号无效或已被使用");
        }
        if (!useCode(old, str(q, "code")) || !useCode(phone, str(q, "newCode"))) {
            return N.status("-1", "验证码错误");
        }
        u.cellPhone = phone;
        return N.status("0", "手机号修改成功");
    }

    private N realNameValidate(long userId) {
        User u = user(userId);
        if (u == null) {
            return N.of("message", "用户不存在", "status", "8");
        }
        return N.of("message", "1".equals(u.validateStatus) ? "已实名认证" : "未实名认证", "status", u.validateStatus);
    }

    private N fillInformation(Map<String, String> q) {
        User u = user(l(q, "userId"));
        String name = str(q, "realName").trim(), id = str(q, "idCardNum").trim(), phone = str(q, "cellPhone");
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (name.isEmpty() || name.contains("+") || !id.matches("\\d{15}|\\d{17}[\\dXx]")) {
            return N.status("0", "姓名或证件号码不正确");
        }
        User other = byName(phone);
        if (other != null && other != u) {
            return N.status("0", "该手机号已被使用");
        }
        if (!useCode(phone, str(q, "smsCode"))) {
            return N.status("0", "验证码错误");
        }
        u.realName = name;
        u.idCard = id;
        u.cellPhone = phone;
        u.isForeigner = l(q, "isForeigner");
        u.validateStatus = "1";
        return N.status("1", "实名认证成功");
    }

    private N sendCode(String phone) {
        if (!phone.matches("\\d{11}")) {
            return N.status("0", "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        // No text message goes out in this stub. The code is only printed to standard output and
        // kept in sms until useCode consumes it, yet the reply still says it was sent.
        System.out.println("[DJW SMS] " + phone + " code " + code);
        return N.status("1", "验证码发送成功");
    }

    private N findUser(String name) {
        User u = byName(name.trim());
        return u == null ? N.of("message", "用户不存在", "status", "0") : N.of("userId", "" + u.id, "status", "1");
    }

    private N forgotPassword(Map<String, String> q) {
        User u = user(l(q, "userId"));
        String pwd = str(q, "password");
        if (u == null) {
            return N.status("0", "用户不存在");
        }
        if (pwd.isEmpty() || pwd.contains("+") || !pwd.equals(str(q, "confirmPassword"))) {
            return N.status("0", "两次输入的密码不一致");
        }
        if (!useCode(u.cellPhone, str(q, "smsCode"))) {
            return N.status("0", "验证码错误");
        }
        if ("2".equals(str(q, "updateType"))) {
            u.tradePwd = pwd;
        } else {
            u.loginPwd = pwd;
        }
        return N.status("1", "密码修改成功");
    }

    private N ratingList(long userId, long page) {
        User u = user(userId);
        List<Point> mine = new ArrayList<Point>();
        for (Point p : s.points) {
            if (p.userId == userId) {
                mine.add(0, p);
            }
        }
        N r = N.of("rating", u == null ? "0" : "" + u.points);
        for (Point p : page(mine, page)) {
            r.add("record", N.of("intergraltype", p.type, "remark", p.remark, "changerecore", p.change));
        }
        return r;
    }

    private N voucherList(long userId, long page) {
        List<N> list = new ArrayList<N>();
        for (Voucher v : page(usableVouchers(userId), page)) {
            list.add(N.of("voucherId", "" + v.id, "voucherName", v.name, "andTime", v.until, "imgPath",
                    "img/voucher" + (long) v.value + ".png"));
        }
        return N.list("voucher", list);
    }

    // ---- cards, withdrawals, recharge

    private N yhBound(Map<String, String> q) {
        User u = user(l(q, "userId"));
        Card c = card(u);
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (!"1".equals(u.validateStatus)) {
            return N.status("0", "请先实名认证");
        }
        if (c != null && BOUND.equals(c.status)) {
            return N.status("0", "已绑定银行卡，请变更");
        }
        String error = checkCard(u, str(q, "password"), str(q, "bankCard"), l(q, "bankProvince"), l(q, "bankCity"));
        if (error != null) {
            return N.status("0", error);
        }
        if (c == null) {
            c = new Card();
            c.id = ++seq;
            c.userId = u.id;
            s.cards.add(c);
        }
        c.holder = u.realName;
        c.cardNo = str(q, "bankCard").trim();
        c.bank = str(q, "bankName");
        c.branch = str(q, "subBankName");
        c.province = l(q, "bankProvince");
        c.city = l(q, "bankCity");
        c.status = BOUND;
        return N.status("1", "银行卡绑定成功");
    }

    private N bankCardChange(Map<String, String> q) {
        Card c = null;
        for (Card k : s.cards) {
            if (k.id == l(q, "bankId")) {
                c = k;
            }
        }
        if (c == null || !BOUND.equals(c.status)) {
            return N.status("0", "银行卡不存在或未绑定");
        }
        String error = checkCard(user(c.userId), str(q, "dealpwd"), str(q, "mBankCard"), l(q, "bankProvince"),
                l(q, "bankCity"));
        if (error != null) {
            return N.status("0", error);
        }
        c.cardNo = str(q, "mBankCard").trim();
        c.bank = str(q, "mBankName");
        c.branch = str(q, "mSubBankName");
        c.province = l(q, "bankProvince");
        c.city = l(q, "bankCity");
        c.modified = "1";
        return N.status("1", "银行卡变更成功");
    }

    private String checkCard(User u, String pwd, String cardNo, long province, long city) {
        if (!u.tradePwd.equals(pwd)) {
            return "交易密码错误";
        }
        if (!cardNo.trim().matches("\\d{12,19}")) {
            return "银行卡号应为12至19位数字";
        }
        for (City p : s.provinces) {
            for (City c : p.id == province ? p.cities : Collections.<City>emptyList()) {
                if (c.id == city) {
                    return null;
                }
            }
        }
        return "请选择开户省市";
    }

    private N userBankCardList(long userId) {
        User u = user(userId);
        Card c = card(u);
        N bank = c == null ? N.of() : N.of("id", "" + c.id, "cardUserName", c.holder, "cardNo", c.cardNo,
                "modifiedCardStatus", c.modified, "bankName", c.bank, "cardStatus", c.status, "branchBankName", c.branch);
        return N.of("message", c == null ? "未绑定银行卡" : "成功", "status", u == null ? "8" : "1", "bank", bank);
    }

    private N withdrawList(long userId) {
        User u = user(userId);
        Card c = card(u);
        double handled = 0;
        List<Withdrawal> mine = new ArrayList<Withdrawal>();
        for (Withdrawal w : s.withdrawals) {
            if (w.userId == userId) {
                mine.add(0, w);
                handled += "提现成功".equals(w.status) ? w.sum : 0;
            }
        }
        N card = c == null || !BOUND.equals(c.status) ? N.of()
                : N.of("bankId", "" + c.id, "bankName", c.bank, "subBankName", c.branch, "subBankNo", c.cardNo);
        N r = N.of("status", u == null ? "8" : "1", "realName", u == null ? "" : u.realName,
                "cellPhone", u == null ? "" : u.cellPhone, "handleSum", m(handled), "usableSum", m(u == null ? 0 : u.usable),
                "freezeSum", m(u == null ? 0 : u.freeze), "successbindingBankCardList", card);
        for (Withdrawal w : mine) {
            Card wc = null;
            for (Card k : s.cards) {
                wc = k.id == w.cardId ? k : wc;
            }
            r.add("withdraw", N.of("widthdrawId", "" + w.id, "name", wc == null ? u.realName : wc.holder,
                    "applyTime", w.time, "cellPhone", u.cellPhone, "acount", wc == null ? "" : wc.cardNo,
                    "sum", m(w.sum), "poundage", m(w.poundage), "status", w.status));
        }
        return r;
    }

    private N addWithdraw(Map<String, String> q) {
        User u = user(l(q, "userId"));
        Card c = card(u);
        long money = l(q, "money");
        if (u == null) {
            return N.status("8", "登录已失效，请重新登录");
        }
        if (!u.tradePwd.equals(str(q, "dealpwd"))) {
            return N.status("0", "交易密码错误");
        }
        if (c == null || c.id != l(q, "bankId") || !BOUND.equals(c.status)) {
            return N.status("0", "请选择已绑定的银行卡");
        }
        if (money < 50 || money > u.usable + 0.001) {
            return N.status("0", "提现金额须不少于50元且不超过可用余额");
        }
        if (!useCode(u.cellPhone, str(q, "smsCode"))) {
            return N.status("0", "验证码错误");
        }
        Withdrawal w = new Withdrawal();
        w.id = ++seq;
        w.userId = u.id;
        w.cardId = c.id;
        w.sum = money;
        w.time = time(0);
        w.status = REVIEW;
        s.withdrawals.add(w);
        u.usable -= money;
        u.freeze += money;
        return N.status("1", "提现申请已提交");
    }

    private N cancelWidthdraw(long id, long userId) {
        for (Withdrawal w : s.withdrawals) {
            if (w.id == id && w.userId == userId) {
                if (!REVIEW.equals(w.status)) {
                    return N.status("0", "该提现不能取消");
                }
                w.status = "已取消";
                User u = user(userId);
                u.freeze -= w.sum + w.poundage;
                u.usable += w.sum + w.poundage;
                return N.status("1", "取消提现成功");
            }
        }
        return N.status("0", "提现记录不存在");
    }

    private N appRecharge(long userId, String money) {
        User u = user(userId);
        if (u == null) {
            return N.of("status", "8", "message", "登录已失效，请重新登录", "orderId", "");
        }
        if (!money.trim().matches("\\d{1,9}") || Long.parseLong(money.trim()) < 50) {
            return N.of("status", "0", "message", "充值金额须为不少于50的整数", "orderId", "");
        }
        Order o = new Order();
        o.orderNo = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
        o.userId = u.id;
        o.money = Long.parseLong(money.trim());
        o.status = "0";
        o.time = time(0);
        s.orders.add(o);
        return N.of("status", "1", "message", "订单创建成功", "orderId", base + "pay?orderNo=" + o.orderNo);
    }

    /** The app's report of a gateway result: only an order the gateway marked paid is credited. */
    private N recharge(Map<String, String> q) {
        User u = user(l(q, "userId"));
        Order o = order(str(q, "orderId"));
        if (u == null) {
            return N.of("message", "登录已失效，请重新登录", "status", "8", "userId", "", "usableSum", "",
                    "acountSum", "", "freezeSum", "");
        }
        // In this stub, appRecharge files orders with status 0, and no method here sets status 1.
        // So only an order seeded with status 1 can be credited, and it then moves to 2, so a
        // second report of the same order adds nothing.
        boolean paid = o != null && o.userId == u.id && "1".equals(o.status);
        if (paid) {
            o.status = "2";
            u.usable += o.money;
        }
        return N.of("message", paid ? "充值成功" : "订单未支付", "status", paid ? "1" : "0", "userId", "" + u.id,
                "usableSum", m(u.usable), "acountSum", m(account(u)), "freezeSum", m(u.freeze));
    }

    private N queryPayecoOrder(String orderNo) {
        Order o = order(orderNo);
        return o == null ? N.of("status", "0", "message", "订单不存在")
                : N.of("status", "1", "message", "1".equals(o.status) || "2".equals(o.status) ? "已支付" : "未支付",
                        "orderId", o.orderNo, "money", m(o.money), "orderStatus", o.status);
    }

    /** The payment gateway's page: a billing service, so its stand-in answers unpaid and moves no money. */
    synchronized String payPage(String orderNo) {
        Order o = order(orderNo);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body>"
                + "<h3>支付网关（本地替身）</h3><p>订单号：" + DjwServer.N.esc(orderNo) + "</p>"
                + (o == null ? "<p>订单不存在</p>" : "<p>金额：" + m(o.money) + " 元</p><p>状态：未支付</p>"
                + "<p>本地替身不进行支付，余额不变。</p>") + "</body></html>";
    }

    // ---- helpers

    private User user(long id) {
        for (User u : s.users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private User byName(String name) {
        for (User u : s.users) {
            if (u.userName.equals(name) || u.cellPhone.equals(name)) {
                return u;
            }
        }
        return null;
    }

    private Product product(long id) {
        for (Product p : s.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private Invest invest(long id) {
        for (Invest i : s.invests) {
            if (i.id == id) {
                return i;
            }
        }
        return null;
    }

    private Debt debt(long id) {
        for (Debt d : s.debts) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    private Debt activeDebt(long investId) {
        for (Debt d : s.debts) {
            if (d.investId == investId && (d.status == 1 || d.status == 2)) {
                return d;
            }
        }
        return null;
    }

    private Card card(User u) {
        for (Card c : s.cards) {
            if (u != null && c.userId == u.id) {
                return c;
            }
        }
        return null;
    }

    private Order order(String orderNo) {
        for (Order o : s.orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    private List<Voucher> usableVouchers(long userId) {
        List<Voucher> list = new ArrayList<Voucher>();
        for (Voucher v : s.vouchers) {
            if (v.userId == userId && !v.used && v.until.compareTo(time(0).substring(0, 10)) >= 0) {
                list.add(v);
            }
        }
        return list;
    }

    private void point(User u, String type, String remark, String change) {
        Point p = new Point();
        p.userId = u.id;
        p.type = type;
        p.remark = remark;
        p.change = change;
        s.points.add(p);
    }

    private boolean useCode(String phone, String code) {
        boolean ok = code != null && !code.isEmpty() && code.equals(sms.get(phone));
        if (ok) {
            sms.remove(phone);
        }
        return ok;
    }

    /** Total assets: usable, frozen, and what the rights held still collect. */
    private double account(User u) {
        double sum = u.usable + u.freeze;
        for (Invest i : s.invests) {
            sum += i.userId == u.id && product(i.productId).status == 4 ? right(i)[1] : 0;
        }
        return sum;
    }

    private static String stars(User u) {
        return Math.min(5, 1 + u.points / 1000) + "星";
    }

    private static String mask(String name) {
        return name.length() < 7 ? name.charAt(0) + "**" : name.substring(0, 3) + "****" + name.substring(name.length() - 4);
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private static String repayDate(Product p, int period) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(p.auditTime));
            c.add(Calendar.MONTH, period);
            return f.format(c.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    private static long remainDays(Debt d) {
        try {
            Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(d.endTime);
            return Math.max(0, (long) Math.ceil((end.getTime() - System.currentTimeMillis()) / 86400000.0));
        } catch (Exception e) {
            return 0;
        }
    }

    private static String time(int daysAhead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    /** Page n (0 and 1 both mean the first) of PAGE items; past the end, none. */
    private static <T> List<T> page(List<T> all, long page) {
        int from = (int) Math.max(0, page - 1) * PAGE;
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private static String m(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static String str(Map<String, String> q, String name) {
        String v = q.get(name);
        return v == null ? "" : v;
    }

    private static long l(Map<String, String> q, String name) {
        try {
            return Long.parseLong(str(q, name).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
