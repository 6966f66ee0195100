create table if not exists payable_item (bill_no varchar primary key, status varchar);
