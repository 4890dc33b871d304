#!/usr/bin/env python3
# Stand-in for the app's backend (App/RegisterApp and the Smartphone/* calls of its Retrofit
# services), run on this machine with its state in memory and its catalogue in data.json.
import argparse
import json
import math
import os
import re
import secrets
import threading
import time
from datetime import datetime
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

DATA = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")))
CFG = DATA["settings"]
FMT = "%d-%m-%Y %H:%M:%S"
STARTED = time.time()
LOCK = threading.Lock()
ZONES = {z["ID"]: dict(z, CityID=c["ID"], CityName=c["Name"]) for c in DATA["cities"] for z in c["Zones"]}
LOTS = {lot["ID"]: lot for lot in DATA["parkingLots"]}
SERVICES = {"Reminders": "Reminders", "Memorix": "Memorix", "AutoClosePark": "AutoClosePark",
            "ParkingLotsService": "ParkingLotsService", "FastLaneServices": "FastLaneServices",
            "PremiumRescue": "FlatTireService"}
# 1x1 transparent PNG for the promotion images.
PNG = bytes.fromhex("89504e470d0a1a0a0000000d4948445200000001000000010806000000"
                    "1f15c4890000000d49444154789c6360000002000001e5270de10000000049454e44ae426082")

app_keys, users, accounts, tokens, companies = set(), {}, {}, {}, {}
sessions, lot_txns, web_flows, card_data, pending_phones, used_cards, outbox = {}, {}, {}, {}, {}, set(), []
counter = [1000]


class Fail(Exception):
    def __init__(self, status, message, errors=None, **extra):
        super().__init__(message)
        self.body = dict(Status=status, Message=message, **extra)
        if errors:
            self.body["Errors"] = errors


def ok(**kw):
    return dict(Status=200, **kw)


def next_id():
    counter[0] += 1
    return counter[0]


def fmt(ts, pattern=FMT):
    return datetime.fromtimestamp(ts).strftime(pattern)


def send(kind, to, text):
    outbox.append(dict(kind=kind, to=to, text=text, at=fmt(time.time())))
    print(f"[{kind} to {to}] {text}", flush=True)


def digits(phone):
    return re.sub(r"\D", "", phone or "")


def version(v):
    parts = re.findall(r"\d+", v or "")
    return tuple(int(p) for p in parts[:3]) if parts else None


def expand(value, base):
    if isinstance(value, str):
        return value.replace("{base}", base)
    if isinstance(value, dict):
        return {k: expand(v, base) for k, v in value.items()}
    return value


# ---- geometry and tariffs ----------------------------------------------------------------------

def distance_m(lat1, lng1, lat2, lng2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lng2 - lng1) / 2) ** 2
    return 6371000 * 2 * math.asin(math.sqrt(a))


def inside(lat, lng, polygon):
    hit = False
    for (y1, x1), (y2, x2) in zip(polygon, polygon[1:] + polygon[:1]):
        if (y1 > lat) != (y2 > lat) and lng < (x2 - x1) * (lat - y1) / (y2 - y1) + x1:
            hit = not hit
    return hit


def zone_distance(zone, lat, lng):
    if inside(lat, lng, zone["Polygon"]):
        return 0
    return min(distance_m(lat, lng, y, x) for y, x in zone["Polygon"])


def raw_location(raw):
    try:
        lat, lng = (float(p) for p in raw.split(","))
        return lat, lng
    except (AttributeError, ValueError):
        return None


def tariff_at(zone_id, ts):
    moment = datetime.fromtimestamp(ts)
    bit, hm = 1 << ((moment.weekday() + 1) % 7), moment.strftime("%H:%M")
    for t in DATA["tariffs"]:
        if t["ZoneID"] == zone_id and t["DaysOfWeek"] & bit and t["BeginAt"] <= hm <= t["EndAt"]:
            return t
    return None


def price(t, start, end):
    """Started hours at the first/second/third/hour prices, within the free time nothing, capped per day."""
    if t is None or t["TypeID"] in (2, 3):
        return 0.0
    minutes = max(1, math.ceil((end - start) / 60))
    if t.get("FreeTime") and minutes <= t["FreeTime"]:
        return 0.0
    days = math.ceil(minutes / 1440)
    if t["TypeID"] in (4, 5):
        return round(days * t["DailyCapPrice"], 2)
    hour = t["HourPrice"]
    steps = [t.get("FirstHourPrice") or hour, t.get("SecondHourPrice") or hour, t.get("ThirdHourPrice") or hour]
    total = sum(steps[i] if i < 3 else hour for i in range(math.ceil(minutes / 60)))
    if t.get("DailyCapPrice"):
        total = min(total, days * t["DailyCapPrice"])
    return round(total, 2)


# ---- accounts and tokens -----------------------------------------------------------------------

def new_account(user, kind, profile=None, company=None, role=""):
    aid = next_id()
    acc = dict(ID=aid, Type=kind, CustomerID=aid, Role=role, phone=user["phone"], company=company,
               profile=profile or {}, cars=[], balance=0.0, payment=None, coupons=set(), prepaid=[],
               settings=dict(AutoClosePark=False, AutoExtensionPark=False, BillingProgram=2, FlatTireService=False,
                             Memorix=False, ParkingLotsService=True, Reminders=False, RoadServiceType=0,
                             Language="en", ServiceStatus=True, StarterService=False, FastLaneServices=False),
               notifications=[], push=None, history=[])
    for n in DATA["notifications"]:
        acc["notifications"].append(dict(Notification=dict(n, MessageID=next_id(), CustomerID=aid),
                                         IsNotificationRead=False, SendDate=fmt(time.time())))
    accounts[aid] = acc
    user["accounts"].append(aid)
    return acc


def issue(acc, group=None, guest=False):
    token = secrets.token_hex(16)
    tokens[token] = dict(account=acc["ID"], group=group or token, guest=guest,
                         exp=time.time() + CFG["tokenLifetimeMinutes"] * 60)
    return token


def account_list(user, group=None):
    """One token per account of the user, reusing the valid ones of the same login."""
    group = group or secrets.token_hex(8)
    out = []
    for aid in user["accounts"]:
        acc = accounts[aid]
        token = next((t for t, v in tokens.items() if v["group"] == group and v["account"] == aid
                      and not v["guest"] and v["exp"] > time.time()), None) or issue(acc, group)
        out.append(dict(ID=aid, Type=acc["Type"], AuthorizationToken=token, CustomerID=acc["CustomerID"], Role=acc["Role"]))
    return out


def account_dto(acc, token):
    return dict(ID=acc["ID"], Type=acc["Type"], AuthorizationToken=token, CustomerID=acc["CustomerID"], Role=acc["Role"])


def send_code(user, by):
    user["code"] = CFG["verificationCode"]
    to = user["phone"] if by == "SMS" else next((accounts[a]["profile"].get("Email") for a in user["accounts"]
                                                 if accounts[a]["profile"].get("Email")), None)
    if not to:
        raise Fail(400, "No e-mail address is known for this account")
    send(by, to, f"Your verification code is {user['code']}")


def check_details(d, fields):
    errors = {f: f"{f} is required" for f in fields if not str(d.get(f) or "").strip()}
    if "Email" in fields and d.get("Email") and not re.match(r"[^@\s]+@[^@\s]+\.[^@\s]+$", d["Email"]):
        errors["Email"] = "The e-mail address is not valid"
    if errors:
        raise Fail(400, "Some details are missing or not valid", errors)


def profile_from(d):
    return {k: d.get(k) for k in ("FirstName", "LastName", "Email", "Address", "PostCode", "UniqueID", "Institute")} | {"CustomerType": 1}


def payment_type(acc):
    if acc["payment"]:
        return 1 if acc["payment"]["kind"] == "card" else 3
    return 2 if acc["Type"] == 2 else 0


def status_settings(acc):
    return dict(acc["settings"], PaymentType=payment_type(acc))


# ---- parking -----------------------------------------------------------------------------------

def session_dto(s):
    acc, now = accounts[s["CustomerID"]], datetime.now()
    month_total = round(sum(i["Amount"] for i in history(acc, now.year, now.month)), 2)
    amount = s["Amount"] if s["Close"] else price(s["tariff"], s["start"], time.time())
    keys = ("ID", "PhoneNumber", "CarNumber", "CityID", "ZoneID", "GeoLocation", "Close", "TariffID", "TransactionType", "CustomerID")
    return dict({k: s[k] for k in keys}, DateIn=fmt(s["start"]), DateOut=fmt(s["end"]), ServerDateTimeNow=fmt(time.time()),
                Amount=amount, Balance=acc["balance"], TotalParkingsForCurrentMonth=month_total)


def charge(acc, amount):
    used = min(acc["balance"], amount) if acc["balance"] > 0 else 0
    acc["balance"] = round(acc["balance"] - used, 2)


def close_session(s, end, geo=None):
    s.update(end=end, Close=True, Amount=price(s["tariff"], s["start"], end))
    if geo:
        s["closedAt"] = geo
    acc = accounts[s["CustomerID"]]
    charge(acc, s["Amount"])
    acc["notifications"].append(dict(IsNotificationRead=False, SendDate=fmt(end), Notification=dict(
        MessageID=next_id(), PageContentType=0, CustomerID=acc["ID"], DataType=0, PageContent=f"Total {s['Amount']:.2f}",
        NotificationMessage=dict(Title="Parking ended", Message=f"{s['CarNumber']} in {ZONES[s['ZoneID']]['Name']}", ShowActionButton=True),
        PageActionButton=dict(Text="Close", ButtonType=1, ActionType=0))))


def lot_price(lot, start, end):
    minutes = max(1, math.ceil((end - start) / 60))
    return round(min(math.ceil(minutes / 60) * lot["HourPrice"], math.ceil(minutes / 1440) * lot["DailyCapPrice"]), 2)


def sweep():
    now = time.time()
    for s in sessions.values():
        if not s["Close"] and s["end"] <= now:
            close_session(s, s["end"])
    for token in [t for t, v in tokens.items() if v["exp"] <= now - 86400]:
        del tokens[token]


def open_sessions(acc):
    return sorted((s for s in sessions.values() if s["CustomerID"] == acc["ID"] and not s["Close"]), key=lambda s: s["end"])


def own_session(r, key="TransactionID"):
    s = sessions.get(r.int(key))
    return s if s and s["CustomerID"] == r.acc["ID"] else None


def lot_dto(txn):
    return {k: txn[k] for k in ("ID", "ParkingLotID", "CustomerID", "Status", "CarNumber")} | {"DateIn": fmt(txn["start"])}


def open_lot_txns(acc):
    return [t for t in lot_txns.values() if t["CustomerID"] == acc["ID"] and t["Status"] == 1]


def lot_session_dto(txn):
    # An open lot transaction as an off-street parking session (TransactionType 2), its zone the lot.
    lot = LOTS[txn["ParkingLotID"]]
    return dict(ID=txn["ID"], TransactionType=2, ZoneID=lot["ID"], CityID=lot["CityID"], DateIn=fmt(txn["start"]),
                ServerDateTimeNow=fmt(time.time()), CarNumber=txn["CarNumber"], CustomerID=txn["CustomerID"], Close=False,
                Amount=lot_price(lot, txn["start"], time.time()))


def active_session_dtos(acc):
    return [session_dto(s) for s in open_sessions(acc)] + [lot_session_dto(t) for t in open_lot_txns(acc)]


def own_lot_txn(r, value):
    try:
        txn = lot_txns.get(int(value))
    except (TypeError, ValueError):
        txn = None
    if not txn or txn["CustomerID"] != r.acc["ID"]:
        raise Fail(404, "Unknown parking lot transaction")
    return txn


def history(acc, year, month=None):
    items = [s for s in sessions.values() if s["CustomerID"] == acc["ID"] and s["Close"]]
    items += [t for t in lot_txns.values() if t["CustomerID"] == acc["ID"] and t["Status"] == 2]
    return sorted((i for i in items if datetime.fromtimestamp(i["start"]).year == year
                   and (month is None or datetime.fromtimestamp(i["start"]).month == month)), key=lambda i: i["start"])


def history_dto(i):
    if "ParkingLotID" in i:
        return dict(Location=LOTS[i["ParkingLotID"]]["Name"], CarNumber=i["CarNumber"], DateIn=fmt(i["start"]),
                    DateOut=fmt(i["end"]), Price=i["Amount"], Type=2, Comment=None)
    zone = ZONES[i["ZoneID"]]
    return dict(Location=f"{zone['CityName']} - {zone['Name']}", CarNumber=i["CarNumber"], DateIn=fmt(i["start"]),
                DateOut=fmt(i["end"]), Price=i["Amount"], Type=1, Comment=None)


def invoices(acc, year):
    months = {}
    for i in history(acc, year):
        months.setdefault(datetime.fromtimestamp(i["start"]).month, []).append(i)
    now = datetime.now()
    return [dict(ID=f"INV-{acc['ID']}-{year}{m:02d}", Date=f"01-{m:02d}-{year}", Total=round(sum(i["Amount"] for i in items), 2),
                 Paid=(year, m) < (now.year, now.month), items=items) for m, items in sorted(months.items())]


def topup(acc, amount, number, kind="prepaid"):
    acc["balance"] = round(acc["balance"] + amount, 2)
    if kind and not (acc["payment"] and acc["payment"]["kind"] == "card"):
        acc["payment"] = dict(kind="prepaid")
    acc["prepaid"].append(dict(Number=number, Date=fmt(time.time(), "%d-%m-%Y"), Price=amount, year=datetime.now().year))


# ---- request context ---------------------------------------------------------------------------

class Request:
    def __init__(self, handler, query, body):
        self.q, self.body, self.headers = query, body, handler.headers
        self.base = f"http://{handler.headers.get('Host') or handler.server.server_address[0]}/"
        auth = handler.headers.get("Authorization") or ""
        self.token = auth[6:].strip() if auth.startswith("Basic ") else auth.strip()
        self.acc = None

    def arg(self, key, default=None):
        return self.q.get(key, [default])[0]

    def int(self, key, required=False):
        try:
            return int(self.body.get(key) if isinstance(self.body, dict) and key in self.body else self.arg(key))
        except (TypeError, ValueError):
            if required:
                raise Fail(400, f"{key} is missing or not a number")
            return None

    def authorise(self, allow_guest=False):
        info = tokens.get(self.token)
        if not info or info["exp"] <= time.time() or (info["guest"] and not allow_guest):
            raise Fail(401, "Your session has expired, please log in again")
        self.acc = accounts[info["account"]]
        self.group = info["group"]
        self.user = users[self.acc["phone"]]


# ---- App and account ---------------------------------------------------------------------------

def register_app(r):
    secret = r.body if isinstance(r.body, str) else ""
    current, minimum = version(r.headers.get("App-Version")), version(CFG["minAppVersion"])
    if current and minimum and current < minimum:
        raise Fail(401, "This version of the app is no longer supported, please update it")
    if not secret.strip():
        raise Fail(400, "The application secret key is missing")
    key = secrets.token_hex(12)
    app_keys.add(key)
    return ok(AppConfig=dict(AppKey=key, BaseURL=r.base, InvoicesYearCount=CFG["invoicesYearCount"],
                             ParkingHistoryYearCount=CFG["parkingHistoryYearCount"], SendLogEmail=CFG["sendLogEmail"]))


def check_phone_number(r):
    phone = digits(r.arg("phoneNumber"))
    user = users.get(phone)
    if user and user.get("verified"):
        return ok()
    pending = users.get(phone) or pending_phones.setdefault(phone, dict(phone=phone, accounts=[], code=None))
    send_code(pending, "SMS")
    return dict(Status=404, Message="Enter the code sent to your phone", ConfirmCode=pending["code"])


def verify_phone(r):
    phone = digits(r.arg("phoneNumber"))
    if phone in users:
        users[phone]["verified"] = True
    elif pending_phones.pop(phone, None) is None:
        raise Fail(404, "This phone number was not checked")
    return ok()


def register_user(d, kind):
    phone = digits(d.get("PhoneNumber"))
    user = users.get(phone)
    if user and any(accounts[a]["Type"] == kind for a in user["accounts"]):
        raise Fail(400, "This phone number is already registered", {"PhoneNumber": "This phone number is already registered"})
    if user and user["password"] is not None:
        raise Fail(400, "This phone number is already registered, please log in first", {"PhoneNumber": "Please log in first"})
    if len(phone) < 8:
        raise Fail(400, "The phone number is not valid", {"PhoneNumber": "The phone number is not valid"})
    user = user or users.setdefault(phone, dict(phone=phone, password=None, accounts=[], code=None, verified=True))
    return user


def add_company(acc, d):
    cid = next_id()
    owner = acc["profile"]
    companies[cid] = dict(Name=d["Name"], Email=d["Email"], Number=d["Number"], AdditionalEmail=d.get("AdditionalEmail"),
                          members={acc["ID"]: dict(ID=acc["ID"], Phone=acc["phone"], FirstName=owner.get("FirstName") or d["Name"],
                                                   LastName=owner.get("LastName") or "", Passport="", Cars=[])})
    acc["company"] = cid


def registration(r, existing=False):
    d = r.body
    check_details(d, ("PhoneNumber", "FirstName", "LastName", "Email"))
    if existing:
        user = r.user
        if any(accounts[a]["Type"] == 1 for a in user["accounts"]):
            raise Fail(400, "A private account already exists")
    else:
        user = register_user(d, 1)
    acc = new_account(user, 1, profile_from(d))
    return ok(User=account_dto(acc, issue(acc, r.group if existing else None)))


def company_registration(r, existing=False):
    d = r.body
    check_details(d, ("Name", "Email", "Number") + (() if existing else ("PhoneNumber",)))
    if existing:
        user = r.user
        if any(accounts[a]["Type"] == 2 for a in user["accounts"]):
            raise Fail(400, "A business account already exists")
        profile = next((dict(accounts[a]["profile"]) for a in user["accounts"]), {})
    else:
        user, profile = register_user(d, 2), {}
    acc = new_account(user, 2, dict(profile, Email=profile.get("Email") or d["Email"]), role="Owner")
    add_company(acc, d)
    return ok(User=account_dto(acc, issue(acc, r.group if existing else None)))


def login(r):
    d = r.body
    user = users.get(digits(d.get("UserName")))
    password, code = d.get("Password") or "", d.get("SecretCode") or ""
    good = user and ((password and user["password"] == password) or (not password and code and user["code"] == code))
    if not good:
        raise Fail(401, "Wrong phone number or password")
    user["verified"] = True
    if code:
        user["code"] = None
    return ok(UserTokenList=account_list(user))


def account_recovery(r):
    user, kind = users.get(digits(r.arg("userName"))), r.int("recoverAccountType")
    if kind == -1:
        if not user:
            raise Fail(403, "No account exists for this phone number")
        if user["password"] is None:
            raise Fail(401, "A password has not been created yet")
        return ok()
    if not user:
        raise Fail(404, "No account exists for this phone number")
    send_code(user, "SMS" if kind == 1 else "E-mail")
    return ok(Message="A verification code was sent")


def change_password(r):
    d = r.body
    user = users.get(digits(d.get("UserName")))
    if not user:
        raise Fail(404, "No account exists for this phone number")
    code = d.get("SecretCode") or ""
    if code:
        if code != user["code"]:
            raise Fail(400, "The verification code is not correct", {"SecretCode": "The code is not correct"})
    else:
        r.authorise()
        if r.user is not user:
            raise Fail(401, "Your session has expired, please log in again")
    password = d.get("Password") or ""
    if not 8 <= len(password) <= 50:
        raise Fail(400, "The password must have 8 to 50 characters", {"Password": "8 to 50 characters"})
    user.update(password=password, code=None, verified=True)
    return ok(UserTokenList=account_list(user))


def guest_token(r):
    return ok(Guest=dict(Token=issue(r.acc, guest=True)))


def get_accounts(r):
    return ok(UserTokenList=account_list(r.user, r.group))


def get_profile(r):
    p = r.acc["profile"]
    return ok(Profile=dict(p, CityName=p.get("CityName"), State=p.get("State"), Image=None))


def update_profile(r):
    d = {k: v for k, v in r.body.items() if v is not None}
    check_details(dict(r.acc["profile"], **d), ("FirstName", "LastName", "Email"))
    r.acc["profile"].update(d)
    return ok(Message="Your profile was updated")


def get_status(r):
    acc = r.acc
    latest = version(CFG["latestAppVersion"])
    current = version(r.headers.get("App-Version"))
    promo = next((p for p in DATA["promotions"] if p.get("AccountType") in (None, acc["Type"])), None)
    company = companies.get(acc["company"])
    profile = acc["profile"]
    return ok(AccountBalance=acc["balance"], AccountType=acc["Type"], AccountRole=acc["Role"], AccountOwner=acc["Role"] == "Owner",
              AccountName=company["Name"] if company else f"{profile.get('FirstName') or ''} {profile.get('LastName') or ''}".strip(),
              ActiveParkingSessions=active_session_dtos(acc),
              ActiveParkingLotSessions=[lot_dto(t) for t in open_lot_txns(acc)],
              BillingProgramName="Premium" if acc["settings"]["BillingProgram"] > 1 else "Basic",
              CurrentStartupMessageID=promo and promo["StartupMessageID"], Settings=status_settings(acc),
              ShouldUpdateVersion=bool(current and latest and current < latest), ShowTerms=False)


def update_language(r):
    r.acc["settings"]["Language"] = r.arg("language") or "en"
    return ok()


def activate_service(r):
    changed = [k for k in SERVICES if r.body.get(k) is not None]
    if not changed:
        raise Fail(400, "No service was given")
    for key in changed:
        r.acc["settings"][SERVICES[key]] = bool(r.body[key])
    return ok(Message="Your services were updated")


def perform_action(r):
    service = r.arg("service")
    if service not in SERVICES:
        raise Fail(404, "Unknown action")
    r.acc["settings"][SERVICES[service]] = True
    return ok(Message=f"{service} is now active")


def save_push_token(r):
    r.acc["push"] = r.arg("pushToken") or None
    return ok()


def send_log(r):
    send("log", r.arg("email") or CFG["sendLogEmail"], f"{r.arg('subject')}: {len(r.arg('log') or '')} characters from {r.acc['phone']}")
    return ok(Message="The log was sent")


def code_send_log(r):
    user = users.get(digits(r.arg("phoneNumber")))
    if not user:
        raise Fail(404, "No account exists for this phone number")
    send_code(user, "SMS")
    return ok()


def send_log_with_code(r):
    d = r.body
    user = users.get(digits(d.get("Phone")))
    if not user or not d.get("Code") or d.get("Code") != user["code"]:
        raise Fail(400, "The verification code is not correct", {"Code": "The code is not correct"})
    user["code"] = None
    send("log", CFG["sendLogEmail"], f"log of {user['phone']}: {len(d.get('Log') or '')} characters")
    return ok(Message="The log was sent")


def write_history(r):
    r.acc["history"].append(dict(Key=r.body.get("Key"), Value=r.body.get("Value"), at=fmt(time.time())))
    return ok()


# ---- cars --------------------------------------------------------------------------------------

def car_dto(car):
    return {k: car.get(k) for k in ("Number", "BTName", "RowNumber", "CityID", "Nickname", "PermitDescription", "State", "FuelType")}


def clean_car(car):
    number = re.sub(r"\s", "", str(car.get("Number") or "")).upper()
    if not re.match(r"^[A-Z0-9-]{2,10}$", number):
        raise Fail(400, "The car number is not valid", {"Number": "The car number is not valid"})
    return dict(car_dto(car), Number=number)


def get_cars(r):
    return ok(Cars=[car_dto(c) for c in r.acc["cars"]])


def set_car_list(r):
    kept = {c["Number"]: c for c in r.acc["cars"]}
    cars = []
    for entry in sorted(r.body.get("Cars") or [], key=lambda c: c.get("RowNumber") or 0):
        car = clean_car(entry)
        # What the entry leaves out stays as the car with that number had it.
        cars.append(dict(car, **{k: v for k, v in kept.get(car["Number"], {}).items() if k not in entry}))
    if len({c["Number"] for c in cars}) != len(cars):
        raise Fail(400, "The same car appears twice", {"Number": "The same car appears twice"})
    for i, car in enumerate(cars):
        car["RowNumber"] = i
    r.acc["cars"] = cars
    return get_cars(r)


def find_car(r, number):
    number = re.sub(r"\s", "", number or "").upper()
    car = next((c for c in r.acc["cars"] if c["Number"] == number), None)
    if not car:
        raise Fail(404, "This car is not in your list")
    return car


def add_car(r):
    car = clean_car(r.body)
    if any(c["Number"] == car["Number"] for c in r.acc["cars"]):
        raise Fail(400, "This car is already in your list", {"Number": "This car is already in your list"})
    r.acc["cars"].append(dict(car, RowNumber=len(r.acc["cars"])))
    return ok()


def update_car(r):
    car, new = find_car(r, r.arg("carNumber")), clean_car(r.body)
    if new["Number"] != car["Number"] and any(c["Number"] == new["Number"] for c in r.acc["cars"]):
        raise Fail(400, "This car is already in your list", {"Number": "This car is already in your list"})
    car.update(dict(new, RowNumber=car["RowNumber"]))
    return ok()


def delete_car(r):
    r.acc["cars"].remove(find_car(r, r.arg("carNumber")))
    return ok()


# ---- locations and tariffs ---------------------------------------------------------------------

def zone_dto(z):
    return {k: z[k] for k in ("ID", "Code", "Name", "GeoLocation", "TariffType")}


def get_locations(r):
    return ok(Cities=[dict(ID=c["ID"], Name=c["Name"], Code=c["Code"], Zones=[zone_dto(z) for z in c["Zones"]]) for c in DATA["cities"]])


def locations_by_geo(r):
    lat, lng = float(r.arg("lat")), float(r.arg("lng"))
    found = [z for z in ZONES.values() if inside(lat, lng, z["Polygon"])]
    if not found:
        near = sorted((zone_distance(z, lat, lng), z["ID"]) for z in ZONES.values())
        found = [ZONES[i] for d, i in near[:1] if d <= CFG["nearZoneMeters"]]
    cities = {}
    for z in found:
        cities.setdefault(z["CityID"], dict(ID=z["CityID"], Name=z["CityName"], Zones=[]))["Zones"].append(zone_dto(z))
    return ok(Cities=list(cities.values()))


def layouts_by_geo(r):
    lat, lng, reach = float(r.arg("lat")), float(r.arg("lng")), CFG["layoutDistance"]
    cities = {}
    for z in ZONES.values():
        if zone_distance(z, lat, lng) <= reach:
            layout = dict(ID=z["ID"], Number=z["Code"], Name=z["Name"], Description=z["Description"],
                          Geolocation=[dict(x=y, y=x) for y, x in z["Polygon"]])
            cities.setdefault(z["CityID"], dict(CityID=z["CityID"], CityName=z["CityName"], Zones=[]))["Zones"].append(layout)
    if not cities:
        return dict(Status=404, Message="No parking zones nearby", Layouts=dict(Distance=reach, Cities=[]))
    return ok(Layouts=dict(Distance=reach, Cities=list(cities.values())))


def get_tariffs(r):
    city, zone = r.int("cityId"), r.int("zoneId")
    return ok(List=[{k: v for k, v in t.items()} for t in DATA["tariffs"]
                    if (city is None or t["CityID"] == city) and (zone is None or t["ZoneID"] == zone)])


# ---- parking sessions --------------------------------------------------------------------------

def new_session(acc, car, zone, geo, tariff, start):
    s = dict(ID=next_id(), PhoneNumber=acc["phone"], CarNumber=car, CityID=zone["CityID"], ZoneID=zone["ID"],
             GeoLocation=geo if raw_location(geo) else zone["GeoLocation"], Close=False, TariffID=tariff["ID"],
             TransactionType=1, CustomerID=acc["ID"], start=start, end=start + (tariff.get("ParkingMaxTime") or 240) * 60,
             Amount=0.0, tariff=tariff)
    sessions[s["ID"]] = s
    return s


def seed_customers():
    """The customers of data.json, with their parkings of past years (closed after their minutes)."""
    for c in DATA["customers"]:
        user = users.setdefault(c["PhoneNumber"], dict(phone=c["PhoneNumber"], password=c["Password"], accounts=[], code=None, verified=True))
        acc = new_account(user, 1, profile_from(c))
        for p in c["Parkings"]:
            start = datetime.strptime(f"{datetime.now().year - p['YearsAgo']}-{p['Start']}", "%Y-%m-%d %H:%M").timestamp()
            zone = ZONES[p["ZoneID"]]
            close_session(new_session(acc, p["CarNumber"], zone, None, tariff_at(zone["ID"], start), start), start + p["Minutes"] * 60)


def start_parking(r):
    d, acc, now = r.body, r.acc, time.time()
    car = re.sub(r"\s", "", d.get("CarNumber") or "").upper()
    city, zone_id, geo = d.get("CityID"), d.get("ZoneID"), d.get("GeoLocation")
    if not car:
        return ok(StatusPark=2, Message="Choose a car")
    if zone_id is None and raw_location(geo):
        lat, lng = raw_location(geo)
        zone_id = next((z["ID"] for z in ZONES.values() if z["CityID"] == city and inside(lat, lng, z["Polygon"])), None)
    if zone_id is None:
        in_city = [z for z in ZONES.values() if z["CityID"] == city]
        zone_id = in_city[0]["ID"] if len(in_city) == 1 else None
    zone = ZONES.get(zone_id)
    if not zone or zone["CityID"] != city:
        return ok(StatusPark=2, Message="Choose a parking zone in this city")
    tariff = tariff_at(zone_id, now)
    if tariff and tariff["TypeID"] == 3:
        return ok(StatusPark=2, Message="Parking is not allowed here now")
    if tariff is None or tariff["TypeID"] == 2:
        return ok(StatusPark=11, Message=f"Parking in {zone['Name']} is free now")
    current = next((s for s in open_sessions(acc) if s["CarNumber"] == car), None)
    if current and current["ZoneID"] == zone_id:
        return ok(StatusPark=10, Message=f"{car} is already parked in {zone['Name']}", Session=session_dto(current))
    if current:
        code = d.get("ConfirmationCode")
        if not code or code != current.get("moveCode"):
            current["moveCode"] = str(secrets.randbelow(900000) + 100000)
            return ok(StatusPark=5, ConfirmCode=current["moveCode"],
                      Message=f"{car} is parked in {ZONES[current['ZoneID']]['Name']}. Stop it and park in {zone['Name']}?")
        close_session(current, now)
    if payment_type(acc) == 3 and acc["balance"] <= 0:
        return ok(StatusPark=2, Message="Your prepaid balance is empty, please top it up")
    s = new_session(acc, car, zone, geo, tariff, now)
    return ok(StatusPark=1, Message=f"Parking started in {zone['Name']} until {fmt(s['end'], '%H:%M')}", Session=session_dto(s))


def extend(s, minutes=None):
    s["end"] += (minutes or s["tariff"].get("ParkingMaxTime") or 240) * 60


def extend_parking(r):
    car = re.sub(r"\s", "", r.body.get("CarNumber") or "").upper()
    s = next((s for s in open_sessions(r.acc) if s["CarNumber"] == car), None)
    if not s:
        return ok(StatusPark=15, Message=f"{car} has no active parking")
    extend(s, r.body.get("MaxTime"))
    return ok(StatusPark=1, Message=f"Parking extended until {fmt(s['end'], '%H:%M')}", Session=session_dto(s))


def stop_parking(r):
    s = own_session(r)
    if not s or s["Close"]:
        return ok(StatusPark=15, Message="This parking is not active")
    if r.body.get("MethodClose") == -1:
        extend(s)
        return ok(StatusPark=4, Message=f"Parking extended until {fmt(s['end'], '%H:%M')}", Session=session_dto(s))
    close_session(s, time.time(), r.body.get("GeoLocation"))
    return ok(StatusPark=3, Message=f"Parking ended. Total {s['Amount']:.2f}", Session=session_dto(s))


def active_sessions(r):
    return ok(ActiveParks=active_session_dtos(r.acc))


def close_transactions(r):
    since = time.time() - 7 * 86400
    return ok(Transactions=[dict(GeoLocation=s.get("closedAt") or s["GeoLocation"], ClosDateTime=fmt(s["end"]))
                            for s in sessions.values() if s["CustomerID"] == r.acc["ID"] and s["Close"] and s["end"] >= since])


def transaction_history(r):
    year, month = r.int("year", True), r.int("month", True)
    items = history(r.acc, year, month)
    pdf = f"{r.base}web/history/{r.acc['ID']}/{year}/{month}" if items else None
    return ok(List=[history_dto(i) for i in items], PDF=pdf)


def email_arg(r):
    email = r.arg("email") or ""
    if not re.match(r"[^@\s]+@[^@\s]+\.[^@\s]+$", email):
        raise Fail(400, "The e-mail address is not valid", {"Email": "The e-mail address is not valid"})
    return email


def send_history(r):
    email, year, month = email_arg(r), r.int("year", True), r.int("month", True)
    items = history(r.acc, year, month)
    send("E-mail", email, f"Parking history {month:02d}/{year}: {len(items)} parkings, total {sum(i['Amount'] for i in items):.2f}")
    return ok(Message=f"The history was sent to {email}")


def get_invoices(r):
    year = r.int("year", True)
    return ok(Invoices=[dict({k: v for k, v in i.items() if k != "items"}, URL=f"{r.base}web/invoice/{i['ID']}")
                        for i in invoices(r.acc, year)])


def send_invoice(r):
    email, number = email_arg(r), r.arg("id") or ""
    match = re.match(r"INV-\d+-(\d{4})\d\d$", number)
    invoice = next((i for i in invoices(r.acc, int(match.group(1))) if i["ID"] == number), None) if match else None
    if not invoice:
        raise Fail(404, "Unknown invoice")
    send("E-mail", email, f"Invoice {number}: total {invoice['Total']:.2f}")
    return ok(Message=f"The invoice was sent to {email}")


# ---- payment -----------------------------------------------------------------------------------

def prepaid_prices(r):
    return ok(Prices=[dict(Key=f"${p}", Value=float(p)) for p in DATA["prepaidPrices"]])


def web_flow(r, kind, **extra):
    flow = secrets.token_hex(8)
    web_flows[flow] = dict(kind=kind, account=r.acc["ID"], **extra)
    return ok(StartUrl=f"{r.base}web/{kind}/{flow}", EndUrl=f"{r.base}web/{kind}/done")


def prepaid_update_url(r):
    amount = r.int("price")
    if amount not in DATA["prepaidPrices"]:
        raise Fail(400, "Choose one of the top-up prices")
    return web_flow(r, "prepaid", price=amount)


def card_update_url(r):
    return web_flow(r, "card")


def card_for(r, data):
    card = card_data.get(data or "")
    if not card or card["account"] != r.acc["ID"]:
        raise Fail(400, "The card details were not received, please enter them again", IsRecoverableError=True)
    return card


def card_details(r):
    card = card_for(r, r.arg("data"))
    return ok(CardHolder=card["holder"], CardNumber="**** " + card["number"][-4:], ExpirationDate=card["expiry"], CardType=card["type"])


def update_card(r):
    card = card_for(r, r.arg("data"))
    r.acc["payment"] = dict(kind="card", holder=card["holder"], number=card["number"], expiry=card["expiry"])
    return ok(Message="Your credit card was updated")


def update_prepaid_balance(r):
    card = card_for(r, r.body.get("CreditCardData"))
    amount = r.body.get("Amount") or 0
    if amount not in DATA["prepaidPrices"]:
        raise Fail(400, "Choose one of the top-up prices")
    topup(r.acc, float(amount), f"CC-{card['number'][-4:]}-{next_id()}")
    return ok(Message=f"{amount:.2f} was added to your balance")


def scratch_card(r):
    code = re.sub(r"\D", "", r.arg("code") or "")
    value = DATA["scratchCards"].get(code)
    if value is None or code in used_cards:
        raise Fail(400, "This card code is not valid", {"code": "This card code is not valid"})
    used_cards.add(code)
    topup(r.acc, value, f"PIN-{code[-4:]}")
    return ok(Message=f"{value:.2f} was added to your balance")


def coupon(r):
    code = (r.arg("couponCode") or "").strip().upper()
    value = DATA["coupons"].get(code)
    if value is None:
        raise Fail(400, "This coupon code does not exist", {"CouponCode": "This coupon code does not exist"})
    if code in r.acc["coupons"]:
        raise Fail(400, "This coupon was already used", {"CouponCode": "This coupon was already used"})
    r.acc["coupons"].add(code)
    topup(r.acc, value, f"CPN-{code}", kind=None)
    return ok(Message=f"Coupon accepted: {value:.2f} credit was added")


def prepaid_transactions(r):
    year = r.int("year", True)
    return ok(Transactions=[{k: t[k] for k in ("Number", "Date", "Price")} for t in r.acc["prepaid"] if t["year"] == year])


def payment_method(r):
    acc, pay = r.acc, r.acc["payment"]
    if not pay:
        raise Fail(404, "No payment method")
    if pay["kind"] == "card":
        return ok(PaymentMethod=dict(ID=str(acc["ID"]), FullName=pay["holder"], Number="**** " + pay["number"][-4:],
                                     ExpairedDate=pay["expiry"], Balance=acc["balance"], CardType=1))
    name = f"{acc['profile'].get('FirstName') or ''} {acc['profile'].get('LastName') or ''}".strip()
    return ok(PaymentMethod=dict(ID=str(acc["ID"]), FullName=name, Number="Prepaid", ExpairedDate="",
                                 Balance=acc["balance"], CardType=2))


# ---- company -----------------------------------------------------------------------------------

def company_of(r):
    company = companies.get(r.acc["company"])
    if not company:
        raise Fail(404, "This account has no company")
    return company


def company_details(r):
    c = company_of(r)
    return ok(CompanyDetails={k: c[k] for k in ("Name", "Email", "Number", "AdditionalEmail")})


def update_company(r):
    c = company_of(r)
    check_details(r.body, ("Name", "Email", "Number"))
    c.update({k: r.body.get(k) for k in ("Name", "Email", "Number", "AdditionalEmail")})
    return ok(Message="The company details were updated")


def company_members(r):
    return ok(Members=list(company_of(r)["members"].values()))


def member_from(r):
    d = r.body
    check_details(d, ("Phone", "FirstName", "LastName"))
    return dict(ID=d.get("ID") or 0, Phone=digits(d["Phone"]), FirstName=d["FirstName"], LastName=d["LastName"],
                Passport=d.get("Passport") or "", Cars=[c.upper() for c in d.get("Cars") or []])


def add_member(r):
    c, m = company_of(r), member_from(r)
    if any(o["Phone"] == m["Phone"] for o in c["members"].values()):
        raise Fail(400, "This phone number is already a member", {"Phone": "Already a member"})
    m["ID"] = next_id()
    c["members"][m["ID"]] = m
    return ok(Message=str(m["ID"]))


def update_member(r):
    c, m = company_of(r), member_from(r)
    if m["ID"] not in c["members"]:
        raise Fail(404, "Unknown company member")
    c["members"][m["ID"]] = m
    return ok(Message="The member was updated")


def delete_member(r):
    c, mid = company_of(r), r.int("memberId")
    if mid not in c["members"] or mid == r.acc["ID"]:
        raise Fail(404, "Unknown company member")
    del c["members"][mid]
    return ok(Message="The member was deleted")


# ---- messages ----------------------------------------------------------------------------------

def account_messages(r):
    group, acc, out = r.arg("type") or "All", r.acc, []
    for m in DATA["accountMessages"]:
        if m.get("When") == "noPaymentMethod" and (acc["payment"] or acc["Type"] == 2):
            continue
        if m.get("Service") and acc["settings"][SERVICES[m["Service"]]]:
            continue
        if group == "All" or m.get("Group") == group:
            out.append(expand({k: v for k, v in m.items() if k not in ("Group", "When", "Service")}, r.base))
    return ok(Messages=out)


def user_notifications(r):
    return ok(Notifications=sorted(r.acc["notifications"], key=lambda n: not n["IsNotificationRead"]))


def mark_notification(r):
    note = next((n for n in r.acc["notifications"] if n["Notification"]["MessageID"] == r.int("id")), None)
    if not note:
        raise Fail(404, "Unknown notification")
    note["IsNotificationRead"] = True
    return ok()


def promotion_message(r):
    promo = next((p for p in DATA["promotions"] if p["StartupMessageID"] == r.int("promotionID")), None)
    if not promo:
        raise Fail(404, "Unknown promotion")
    dto = expand({k: v for k, v in promo.items() if k != "ExpiresInDays"}, r.base)
    return ok(StartupMessage=dict(dto, ExpiryDate=fmt(STARTED + promo["ExpiresInDays"] * 86400)))


def support_form(r):
    ticket = next_id()
    send("E-mail", "support@localhost", f"Ticket {ticket} from {r.acc['phone']}: {r.body.get('Subject')} - {r.body.get('Message')}")
    return ok(Message=f"Thank you, your request number is {ticket}")


def localized_text(r):
    text = DATA["texts"].get(r.arg("key") or "")
    if text is None:
        raise Fail(404, "Unknown text")
    return ok(Message=text)


def institutes(r):
    return ok(Institutes=DATA["institutes"])


def page_url(kind):
    def handler(r):
        key = r.arg("key") or ""
        if key not in DATA["pages"]:
            raise Fail(404, "Unknown page")
        return ok(StartUrl=f"{r.base}web/{kind}/{quote(key)}")
    return handler


def registration_url(r):
    phone, country = digits(r.arg("phoneNumber")), r.arg("countryCode") or ""
    return ok(StartUrl=f"{r.base}web/registration?phone={phone}&country={quote(country)}", EndUrl=f"{r.base}web/registration/done")


# ---- parking lots ------------------------------------------------------------------------------

def parking_lots(r):
    return ok(ParkingLots=[dict({k: lot[k] for k in ("ID", "Name", "GeoLocation", "PaymentType", "Description", "Address")},
                                ImageURL=f"{r.base}web/image/lot{lot['ID']}.png") for lot in LOTS.values()])


def lot_full(lot):
    return sum(1 for t in lot_txns.values() if t["ParkingLotID"] == lot["ID"] and t["Status"] == 1) >= lot["Capacity"]


def lot_statuses(r):
    return ok(CurrentParkingLotStatuses=[dict(ID=lid, Status="Full" if lot_full(lot) else "Available") for lid, lot in LOTS.items()])


def approve_lot_payment(r):
    d, acc = r.body, r.acc
    lot, code = LOTS.get(d.get("ParkingLotID")), (d.get("Code") or "").strip()
    if not lot:
        raise Fail(404, "Unknown parking lot")
    if not code:
        raise Fail(400, "The ticket code is missing", {"Code": "The ticket code is missing"})
    if d.get("CodeType") == 0:
        # TRANSACTION_ID: the code is the ID of the account's open transaction in this lot.
        txn = own_lot_txn(r, code)
        if txn["ParkingLotID"] != lot["ID"] or txn["Status"] != 1:
            raise Fail(400, "This parking lot payment is no longer open")
    else:
        txn = next((t for t in lot_txns.values() if t["ParkingLotID"] == lot["ID"] and t["code"] == code and t["Status"] == 1), None)
    if txn and txn["CustomerID"] != acc["ID"]:
        raise Fail(403, "This ticket is paid by another account")
    if not d.get("Approved"):
        if txn:
            txn["Status"] = 3
        return ok(Message="The payment was declined")
    if txn:
        txn.update(Status=2, end=time.time(), Amount=lot_price(lot, txn["start"], time.time()))
        charge(acc, txn["Amount"])
        return ok(Message=f"Paid {txn['Amount']:.2f} for {lot['Name']}, you can leave now")
    if lot_full(lot):
        raise Fail(403, f"{lot['Name']} is full")
    txn = dict(ID=next_id(), ParkingLotID=lot["ID"], CustomerID=acc["ID"], Status=1, code=code,
               CarNumber=(d.get("CarNumber") or (acc["cars"][0]["Number"] if acc["cars"] else "")), start=time.time())
    lot_txns[txn["ID"]] = txn
    return ok(Message=f"Welcome to {lot['Name']}. Scan the ticket again when you leave to pay")


def lot_summary(txn):
    lot = LOTS[txn["ParkingLotID"]]
    return lot, f"Parked since {fmt(txn['start'], '%H:%M')}, {lot_price(lot, txn['start'], time.time()):.2f} so far"


def lot_payment_message(r):
    txn = own_lot_txn(r, r.arg("transactionId"))
    return ok(Message=lot_summary(txn)[1])


def lot_payment_data(r):
    txn = own_lot_txn(r, r.arg("transactionId"))
    lot, text = lot_summary(txn)
    return ok(Data=dict(TransactionID=txn["ID"], ParkingLotID=lot["ID"], Title=lot["Name"], Text=text, ButtonText="Pay",
                        PaymentType=lot["PaymentType"], NoPaymentMethodConfirmationText="Add a payment method to pay",
                        ConfirmPaymentByOtherAccountToken=None))


def lot_confirmation_data(r):
    txn = own_lot_txn(r, r.arg("transactionId"))
    lot, text = lot_summary(txn)
    action = lambda title: dict(Token=str(txn["ID"]), Text=title, PaymentType=lot["PaymentType"], CustomerType=r.acc["Type"],
                                NoPaymentMethodConfirmationText="Add a payment method to pay")
    return ok(Data=dict(TransactionID=txn["ID"], ParkingLotID=lot["ID"], Title=lot["Name"], Text=text, ActionTitle="Pay now",
                        Disclaimer="The amount is charged to your payment method", PrimaryAction=action("Pay"),
                        SecondaryAction=action("Cancel")))


def cancel_lot_payment(r):
    txn = own_lot_txn(r, r.body.get("TransactionID"))
    if txn["Status"] != 1:
        raise Fail(400, "This parking lot payment is no longer open")
    txn["Status"] = 3
    return ok(Message="The parking lot payment was cancelled")


# ---- dispatch ----------------------------------------------------------------------------------

PUBLIC, USER = False, True
ROUTES = {
    "App/RegisterApp": (register_app, PUBLIC),
    "CheckPhoneNumber": (check_phone_number, PUBLIC), "VerifyPhone": (verify_phone, PUBLIC),
    "Registration": (registration, PUBLIC), "RegistrationExistingUser": (lambda r: registration(r, True), USER),
    "CompanyRegistration": (company_registration, PUBLIC),
    "CompanyRegistrationExistingUser": (lambda r: company_registration(r, True), USER),
    "LoginByPassword": (login, PUBLIC), "AccountRecovery": (account_recovery, PUBLIC),
    "ChangePassword": (change_password, PUBLIC), "GetGuestToken": (guest_token, USER),
    "GetAccounts": (get_accounts, USER), "GetAccountProfile": (get_profile, USER),
    "UpdateAccountProfile": (update_profile, USER), "GetStatus": (get_status, USER),
    "UpdateLanguage": (update_language, USER), "ActivateService": (activate_service, USER),
    "PerformAction": (perform_action, USER), "SavePushToken": (save_push_token, USER), "SendLog": (send_log, USER),
    "GetCodeSendLog": (code_send_log, PUBLIC), "SendLogWithConfirmationCode": (send_log_with_code, PUBLIC),
    "WriteHistory": (write_history, USER),
    "GetCarList": (get_cars, USER), "GetCars": (get_cars, USER), "SetCarList": (set_car_list, USER),
    "AddCar": (add_car, USER), "UpdateCar": (update_car, USER), "DeleteCar": (delete_car, USER),
    "GetLocations": (get_locations, PUBLIC), "GetLocationsByGeoLocation": (locations_by_geo, PUBLIC),
    "GetLocationLayoutsByGeoLocation": (layouts_by_geo, PUBLIC), "GetParkingTariffs": (get_tariffs, PUBLIC),
    "StartParking": (start_parking, USER), "ExtendParking": (extend_parking, USER), "StopParking": (stop_parking, USER),
    "GetActiveParkingSessions": (active_sessions, USER), "GetCloseTranactions": (close_transactions, USER),
    "GetTransactionHistory": (transaction_history, USER), "SendTransactionHistory": (send_history, USER),
    "GetInvoices": (get_invoices, USER), "SendInvoice": (send_invoice, USER),
    "GetPrePaidPrices": (prepaid_prices, USER), "GetPrepaidUpdateUrl": (prepaid_update_url, USER),
    "UpdatePrePaidBalance": (update_prepaid_balance, USER), "ActivateScratchCard": (scratch_card, USER),
    "ActivateCouponCode": (coupon, USER), "GetPrepaidTransactions": (prepaid_transactions, USER),
    "GetCreditCardUpdateUrl": (card_update_url, USER), "GetCreditCardDetails": (card_details, USER),
    "UpdateCreditCard": (update_card, USER), "GetCurrentPaymentMethod": (payment_method, USER),
    "GetCompanyDetails": (company_details, USER), "UpdateCompanyDetails": (update_company, USER),
    "GetCompanyMembers": (company_members, USER), "AddCompanyMember": (add_member, USER),
    "UpdateCompanyMember": (update_member, USER), "DeleteCompanyMember": (delete_member, USER),
    "GetAccountMessages": (account_messages, USER), "GetUserNotifications": (user_notifications, USER),
    "MarkNotificationAsRead": (mark_notification, USER), "GetPromotionMessage": (promotion_message, USER),
    "SendSupportForm": (support_form, USER), "GetLocalizedText": (localized_text, PUBLIC),
    "GetInstitutes": (institutes, PUBLIC), "GetInformationPageUrl": (page_url("info"), PUBLIC),
    "GetResourceUrl": (page_url("resource"), PUBLIC), "GetRegistrationUrl": (registration_url, PUBLIC),
    "GetParkingLots": (parking_lots, PUBLIC), "GetParkingLotsStatuses": (lot_statuses, PUBLIC),
    "ApproveParkingLotPayment": (approve_lot_payment, USER), "GetParkingLotPaymentMessage": (lot_payment_message, USER),
    "GetParkingLotPaymentData": (lot_payment_data, USER),
    "GetParkingLotPaymentConfirmationData": (lot_confirmation_data, USER),
    "CancelParkingLotPayment": (cancel_lot_payment, USER),
}


def call_api(handler, path, query, raw):
    name = path if path == "App/RegisterApp" else path[len("Smartphone/"):] if path.startswith("Smartphone/") else None
    route = ROUTES.get(name)
    if route is None:
        return None
    try:
        body = json.loads(raw) if raw.strip() else {}
    except ValueError:
        return dict(Status=400, Message="The request body is not valid JSON")
    r = Request(handler, query, body if isinstance(body, dict) or name == "App/RegisterApp" else {})
    try:
        sweep()
        key = handler.headers.get("App-Key")
        if key is not None and name != "App/RegisterApp" and key not in app_keys:
            raise Fail(401, "The application is not authorised", Key="App-Key")
        if route[1] is USER:
            r.authorise(allow_guest=False)
        else:
            r.group = None
        return route[0](r)
    except Fail as failure:
        return failure.body
    except (TypeError, ValueError, AttributeError) as error:
        print(f"bad request to {name}: {error!r}", flush=True)
        return dict(Status=400, Message="The request is missing values or has values of the wrong kind")


# ---- web pages ---------------------------------------------------------------------------------

def page(title, body):
    return f"<!doctype html><html><head><meta charset='utf-8'><title>{escape(title)}</title></head><body><h1>{escape(title)}</h1>{body}</body></html>"


def web(path, query, base):
    """Returns (status, content type, bytes, location) for a GET under /web/."""
    arg = lambda k: query.get(k, [""])[0]
    parts = path.split("/")
    html = lambda t, b: (200, "text/html; charset=utf-8", page(t, b).encode(), None)
    if parts[0] in ("info", "resource") and len(parts) == 2 and parts[1] in DATA["pages"]:
        return html(DATA["pages"][parts[1]], f"<p>{escape(DATA['pages'][parts[1]])} ({escape(parts[1])}).</p>")
    if parts[0] == "image":
        return 200, "image/png", PNG, None
    if parts[0] in ("card", "prepaid", "registration") and parts[-1] == "done":
        return html("Done", "<p>You can return to the app.</p>")
    if parts[0] == "registration" and len(parts) == 1:
        fields = "".join(f"<p>{f} <input name='{f}'></p>" for f in ("FirstName", "LastName", "Email"))
        return html("Registration", f"<form action='registration/submit'><input type='hidden' name='PhoneNumber' value='{escape(arg('phone'))}'>"
                                    f"<input type='hidden' name='CountryCode' value='{escape(arg('country'))}'>{fields}<button>Register</button></form>")
    if parts[0] == "registration" and parts[1:] == ["submit"]:
        d = {k: v[0] for k, v in query.items()}
        try:
            check_details(d, ("PhoneNumber", "FirstName", "LastName", "Email"))
            new_account(register_user(d, 1), 1, profile_from(d))
        except Fail as failure:
            return html("Registration failed", f"<p>{escape(failure.body['Message'])}</p>")
        return 302, "text/html", b"", f"{base}web/registration/done"
    flow = web_flows.get(parts[1]) if len(parts) > 1 else None
    if not flow or flow["kind"] != parts[0]:
        return 404, "text/html; charset=utf-8", page("Not found", "").encode(), None
    acc = accounts[flow["account"]]
    if parts[0] == "card" and len(parts) == 2:
        return html("Credit card", "<form action='" + parts[1] + "/submit'><p>Card holder <input name='holder'></p><p>Number <input name='number'></p>"
                    "<p>Expiry (MM/YY) <input name='expiry'></p><p><select name='type'><option value='1'>Credit card</option>"
                    "<option value='4'>Prepaid card</option></select></p><button>Save</button></form>")
    if parts[0] == "card" and parts[2:] == ["submit"]:
        number = digits(arg("number"))
        if not arg("holder").strip() or not 12 <= len(number) <= 19 or not re.match(r"^\d\d/\d\d$", arg("expiry")):
            return html("Credit card", "<p>The card details are not valid.</p>")
        data = secrets.token_hex(12)
        card_data[data] = dict(account=acc["ID"], holder=arg("holder").strip(), number=number, expiry=arg("expiry"),
                               type=int(arg("type") or 1))
        del web_flows[parts[1]]
        return 302, "text/html", b"", f"{base}web/card/done?data={data}"
    if parts[0] == "prepaid" and len(parts) == 2:
        return html("Top up", f"<form action='{parts[1]}/pay'><p>Pay {flow['price']:.2f}</p><button>Pay</button></form>")
    if parts[0] == "prepaid" and parts[2:] == ["pay"]:
        topup(acc, float(flow["price"]), f"WEB-{next_id()}")
        del web_flows[parts[1]]
        return 302, "text/html", b"", f"{base}web/prepaid/done"
    return 404, "text/html; charset=utf-8", page("Not found", "").encode(), None


def report(path):
    """Invoice and monthly history pages: /web/invoice/<id>, /web/history/<account>/<year>/<month>."""
    parts = path.split("/")
    rows = lambda items: "".join(f"<tr><td>{escape(i['Location'])}</td><td>{escape(i['CarNumber'] or '')}</td><td>{i['DateIn']}</td>"
                                 f"<td>{i['DateOut']}</td><td>{i['Price']:.2f}</td></tr>" for i in items)
    if parts[0] == "invoice" and len(parts) == 2:
        match = re.match(r"INV-(\d+)-(\d{4})\d\d$", parts[1])
        acc = accounts.get(int(match.group(1))) if match else None
        invoice = next((i for i in invoices(acc, int(match.group(2))) if i["ID"] == parts[1]), None) if acc else None
        if invoice:
            return page(f"Invoice {invoice['ID']}", f"<table>{rows(map(history_dto, invoice['items']))}</table><p>Total {invoice['Total']:.2f}</p>")
    if parts[0] == "history" and len(parts) == 4 and all(p.isdigit() for p in parts[1:]):
        acc = accounts.get(int(parts[1]))
        if acc:
            items = [history_dto(i) for i in history(acc, int(parts[2]), int(parts[3]))]
            return page(f"Parking history {parts[3]}/{parts[2]}", f"<table>{rows(items)}</table>")
    return None


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def reply(self, status, ctype, payload, location=None):
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(payload)))
        if location:
            self.send_header("Location", location)
        self.end_headers()
        self.wfile.write(payload)

    def do_POST(self):
        url = urlsplit(self.path)
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8", "replace")
        with LOCK:
            answer = call_api(self, url.path.strip("/"), parse_qs(url.query), raw)
        if answer is None:
            self.reply(404, "application/json", b'{"Status":404,"Message":"Unknown call"}')
        else:
            self.reply(200, "application/json; charset=utf-8", json.dumps(answer).encode())

    def do_GET(self):
        url = urlsplit(self.path)
        path = url.path.strip("/")
        if not path.startswith("web/"):
            return self.reply(404, "text/plain", b"Not found")
        base = f"http://{self.headers.get('Host') or self.server.server_address[0]}/"
        with LOCK:
            text = report(path[4:])
            answer = (200, "text/html; charset=utf-8", text.encode(), None) if text else web(path[4:], parse_qs(url.query), base)
        self.reply(*answer)


def main():
    parser = argparse.ArgumentParser(description="Backend stand-in for the parking app")
    parser.add_argument("--port", type=int, default=8095)
    parser.add_argument("--min-app-version", default=CFG["minAppVersion"], help="oldest app version that may register")
    args = parser.parse_args()
    port = args.port
    CFG["minAppVersion"] = args.min_app_version
    seed_customers()
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    print(f"Backend stand-in listening on http://127.0.0.1:{port}/", flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
